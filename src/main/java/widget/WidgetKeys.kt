package widget

import androidx.datastore.preferences.core.Preferences
import app.health.MetricWidgetContent

/** The single-metric widget's state keys, as the refresh reads them. */
object WidgetKeys {
    /** The metric's key: the same Preferences key that the configuration writes. */
    @JvmField
    val metricId: Preferences.Key<String> = MetricWidgetContent.METRIC_KEY
}
