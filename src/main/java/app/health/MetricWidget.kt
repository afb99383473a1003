package app.health

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import app.lambda.ContextKeyCallback

/**
 * Single-metric home-screen widget. Its state is kept in Preferences.
 */
class MetricWidget : GlanceAppWidget() {

    /**
     * Exact mode renders for the widget's actual size, which render reads through LocalSize.
     */
    override val sizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // refresh loads the metric's data into the state before content is provided, so render
        // reads the latest Preferences; its redraw reaches the session that is starting here.
        refresh(context, id)
        provideContent {
            MetricWidgetContent.render()
        }
    }

    companion object {
        /**
         * Loads the widget's metric into its state (updateAppWidget, which lives in the
         * merged class ContextKeyCallback; its kind doesn't matter there), then redraws the widget.
         */
        suspend fun refresh(context: Context, id: GlanceId) {
            ContextKeyCallback(0).updateAppWidget(context, id)
            MetricWidget().update(context, id)
        }
    }
}
