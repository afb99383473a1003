/*
 * Builds the overview rows before composing. When the Health Connect provider reports
 * SDK_AVAILABLE, it fetches statuses from the app's repository and keeps, in DataRequest.all
 * order, the first status per metric that is granted and has data, capped at four. A fetch failure
 * or an unavailable SDK gives an empty list to metricList.
 */
package app.health

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.health.connect.client.HealthConnectClient
import dev.easonhuang.heartwood.HeartwoodApp
import metrics.DataRequest

/**
 * Home-screen widget: shows up to four metric rows that have access and data
 * in Health Connect.
 */
class OverviewWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val app = context.applicationContext as HeartwoodApp
        val container = app.repository
        val available = HealthConnectClient.getSdkStatus(
            container.context,
            "com.google.android.apps.healthdata",
        ) == HealthConnectClient.SDK_AVAILABLE

        val rows = if (available) {
            val granted = try {
                container.fetch()
            } catch (e: Throwable) {
                emptyList()
            }
            // When statuses repeat for one metric, only the first qualifying one counts.
            DataRequest.all.mapNotNull { metric ->
                granted.firstOrNull { s -> s.metric == metric && s.granted && s.hasData }
            }.take(4)
        } else {
            emptyList()
        }

        provideContent {
            GlanceTheme { MetricScreens.metricList(rows) }
        }
    }
}
