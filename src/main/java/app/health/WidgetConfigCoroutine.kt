@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.health

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import dev.easonhuang.heartwood.widget.MetricWidgetConfigActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import metrics.DataRequest
import java.io.Serializable

/**
 * Widget setup work: variant 0 stores the metric picked for a widget and closes the
 * configuration screen; variant 1 deletes the given widgets of a receiver.
 */
class WidgetConfigCoroutine : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0 uses widgetId and a DataRequest extra; variant 1 uses an IntArray extra and leaves
     * widgetId at 0.
     */
    private val variant: Int
    private val owner: Any
    private val appContext: Context
    private val extra: Serializable
    private var widgetId: Int = 0

    constructor(
        activity: MetricWidgetConfigActivity,
        widgetId: Int,
        appContext: Context,
        metric: DataRequest
    ) {
        variant = 0
        this.owner = activity
        this.widgetId = widgetId
        this.appContext = appContext
        this.extra = metric
    }

    constructor(
        receiver: GlanceAppWidgetReceiver,
        appContext: Context,
        ids: IntArray
    ) {
        variant = 1
        this.owner = receiver
        this.appContext = appContext
        this.extra = ids
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            // The casts below match the constructor that set variant, so they hold as long as
            // variant is only set there.
            val act = owner as MetricWidgetConfigActivity
            val id = widgetId
            val ctx = appContext
            val metric = extra as DataRequest
            // A failure still closes the screen with an OK result.
            runCatching {
                val glanceId = GlanceAppWidgetManager(ctx).getGlanceIdBy(id)
                // Only the metric key is written here; other state keys are left as they were.
                updateAppWidgetState(ctx, PreferencesGlanceStateDefinition, glanceId) { prefs ->
                    prefs.toMutablePreferences().apply {
                        this[MetricWidgetContent.METRIC_KEY] = metric.key
                    }
                }
                MetricWidget.refresh(ctx, glanceId)
            }
            // The result carries the widget id, which the host expects back from a configuration
            // screen.
            act.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            act.finish()
        } else {
            val receiver = owner as GlanceAppWidgetReceiver
            val ids = extra as IntArray
            // Refreshes the receiver's widget manager, then deletes each widget id's session and state.
            scope.launch { GlanceAppWidgetManager(appContext).updateReceiver(receiver, receiver.glanceAppWidget) }
            // An empty ids array deletes nothing after the manager refresh.
            for (id in ids) {
                receiver.glanceAppWidget.deleted(appContext, id)
            }
        }
    }
}
