/*
 * Draws the single-metric widget from its Preferences state. render reads the metric key, the
 * access flag, the value text and comma-separated points, then builds one clickable card that
 * opens MainActivity for that metric. The card stops at the first stage that applies: a connect
 * prompt without access, the value with a note when points are too few, or the value with a
 * sparkline bitmap sized from the widget's current size and the screen density.
 * WidgetConfigCoroutine writes METRIC_KEY, so these key names must stay stable.
 */
package app.health

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import dev.easonhuang.heartwood.MainActivity
import metrics.DataRequest

/** Content of the single-metric widget, drawn from the widget's Preferences state. */
object MetricWidgetContent {

    val METRIC_KEY = stringPreferencesKey("metric_key")
    val GRANTED_KEY = booleanPreferencesKey("granted")
    val VALUE_KEY = stringPreferencesKey("value")
    val POINTS_KEY = stringPreferencesKey("points") // comma-separated floats

    @Composable
    fun render() {
        val prefs = currentState<Preferences>()
        // A missing key or an unknown one falls back to STEPS, so the card always has a metric to
        // label and open.
        val metric = DataRequest.fromKey(prefs[METRIC_KEY] ?: "") ?: DataRequest.STEPS
        val granted = prefs[GRANTED_KEY] ?: false
        val value = prefs[VALUE_KEY] ?: "-"
        // Entries that don't parse are dropped, for example "1.5,x,3" gives [1.5, 3.0]. An empty
        // string also gives an empty list, the same as a missing key.
        val points = prefs[POINTS_KEY]?.split(",")
            ?.mapNotNull { it.toFloatOrNull() } ?: emptyList()
        val ctx = LocalContext.current
        val size = LocalSize.current
        val density = ctx.resources.displayMetrics.density

        // SINGLE_TOP lets a MainActivity already at the top receive this intent instead of
        // stacking a second copy.
        val openApp = Intent(ctx, MainActivity::class.java)
            .putExtra("dev.example.heartwood.extra.METRIC", metric.key)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(GlanceTheme.colors.widgetBackground)
                .cornerRadius(24.dp)
                .padding(16.dp)
                .clickable(actionStartActivity(openApp)),
        ) {
            Text(
                text = MetricScreens.label(metric),
                style = TextStyle(
                    color = ColorProvider(Color(metric.color.toULong())),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Spacer(GlanceModifier.height(2.dp))
            // Without read access only the prompt shows; the whole card opens the app.
            if (!granted) {
                Text("Tap to connect", style = TextStyle(GlanceTheme.colors.onSurfaceVariant, 13.sp))
                // Leaving the Column lambda here skips the value and the chart entirely.
                return@Column
            }
            Text(
                text = value,
                style = TextStyle(
                    color = GlanceTheme.colors.onSurface,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            // Fewer than two points can't make a chart, so a note stands in for it.
            if (points.size < 2) {
                Text("No recent data", style = TextStyle(GlanceTheme.colors.onSurfaceVariant, 12.sp))
                return@Column
            }
            Spacer(GlanceModifier.height(8.dp))
            // For a widget 160dp tall the image gets 58dp. At 120dp the difference is 18dp, so the
            // height is raised to 40dp.
            val sparklineBitmap = buildSparklineBitmap(metric, granted, points, size, density)
            Image(
                provider = ImageProvider(sparklineBitmap),
                contentDescription = null,
                // The chart keeps what the padding and header leave, at least 40dp.
                modifier = GlanceModifier.fillMaxWidth().height((size.height - 102.dp).coerceAtLeast(40.dp)),
            )
        }
    }
}
