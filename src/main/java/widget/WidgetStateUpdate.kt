package widget

import androidx.datastore.preferences.core.Preferences
import app.health.MetricWidgetContent

/**
 * Writes a refresh's result into the single-metric widget's state: access, the value shown and
 * the sparkline points (comma-joined), keeping the metric key.
 */
class WidgetStateUpdate(
    private val granted: Boolean,
    private val value: String,
    private val points: List<Float>,
) : suspend (Preferences) -> Preferences {

    /**
     * The result starts from a mutable copy of the current preferences, so keys not set here, such
     * as the metric key, keep their values.
     */
    override suspend fun invoke(prefs: Preferences): Preferences =
        prefs.toMutablePreferences().apply {
            this[MetricWidgetContent.GRANTED_KEY] = granted
            this[MetricWidgetContent.VALUE_KEY] = value
            // For example, [1.0, 2.5] is stored as "1.0,2.5", and an empty list is stored as an
            // empty string.
            this[MetricWidgetContent.POINTS_KEY] = points.joinToString(",")
        }
}
