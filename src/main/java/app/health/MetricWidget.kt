package app.health

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

/**
 * Single-metric home-screen widget. Its state is kept in Preferences.
 */
class MetricWidget : GlanceAppWidget() {

    /**
     * Exact mode renders for the widget's actual size, which render reads through LocalSize.
     */
    override val sizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // State is refreshed before content is provided, so render reads the latest Preferences.
        refresh(context, id)
        provideContent {
            MetricWidgetContent.render()
        }
    }

    companion object {
        suspend fun refresh(context: Context, id: GlanceId) =
            MetricWidget().update(context, id)
    }
}
