package app.health

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import dev.easonhuang.heartwood.MainActivity
import metrics.Aggregation
import metrics.DataRequest
import metrics.MetricSummary

/** The widgets' shared pieces, as the Java bodies (HealthConnectContent, RowColumnContent) use them. */
object MetricScreens {

    /** The single-metric widget's title. */
    @JvmStatic
    fun label(metric: DataRequest): String = metric.title

    /**
     * The overview widget's list: the title, then the connect hint or the
     * tiles in rows of two (HealthConnectContent 0). A tap opens the app.
     */
    @JvmStatic
    @Composable
    fun metricList(items: List<MetricSummary>) {
        // The whole column is one tap target that opens MainActivity.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(GlanceTheme.colors.widgetBackground)
                .cornerRadius(24.dp)
                .padding(16.dp)
                .clickable(actionStartActivity<MainActivity>()),
        ) {
            HealthConnectContent(0, items).invoke(this, currentComposer, 0)
        }
    }

    /** One tile of the overview widget: the title above the value and unit (RowColumnContent 1). */
    @JvmStatic
    @Composable
    fun metricTile(summary: MetricSummary, modifier: GlanceModifier) {
        Column(modifier = modifier) {
            RowColumnContent(summary, 1).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The single-metric widget's chart as SparklineContent draws it: bars for daily totals, else a
 * line over a filled area, in the metric's colour. The chart keeps the widget size less 32dp of
 * padding (and 70dp of header in height), at least 40dp each way. Fewer than two points, or no
 * access, leave it blank.
 */
fun buildSparklineBitmap(metric: DataRequest, granted: Boolean, points: List<Float>, size: DpSize, density: Float): Bitmap {
    // A 250x180dp widget gives a 218x78dp chart. A 100x100dp widget keeps 68dp of width but drops
    // to the 40dp floor in height.
    val chartWidth = (size.width.value - 32f).coerceAtLeast(40f)
    val chartHeight = (size.height.value - 32f - 70f).coerceAtLeast(40f)
    // Converted to pixels, at least 1 each way, since createBitmap rejects a zero size.
    val width = (chartWidth * density).toInt().coerceAtLeast(1)
    val height = (chartHeight * density).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // The blank case still returns a full-size, fully transparent bitmap.
    if (!granted || points.size < 2) return bitmap
    val canvas = Canvas(bitmap)
    val argb = Color(metric.color.toULong()).toArgb()
    // Not empty here, because fewer than two points returned above.
    val max = points.max()
    val min = points.min()
    val h = height.toFloat()
    if (metric.aggregation == Aggregation.DAILY_TOTAL) {
        // All-zero or all-negative data scales by 1 instead of dividing by zero.
        val scale = max.takeIf { it > 0f } ?: 1f
        // With 600px of width and 7 points: slot ≈85.7, bar ≈47.1, corner radius ≈19.6, and
        // ≈19.3px free on each side of each bar.
        val slot = width.toFloat() / points.size
        val bar = 0.55f * slot
        val radius = bar / 2.4f
        val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = argb }
        // Empty days keep a faint stub in the metric's colour.
        val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = (argb and 0x00FFFFFF) or 0x2E000000 }
        points.forEachIndexed { i, v ->
            val left = (slot - bar) / 2f + i * slot
            if (v > 0f) {
                // The highest day fills the full height; the others scale by v / max.
                canvas.drawRoundRect(left, h - v / scale * h, left + bar, h, radius, radius, barPaint)
            } else {
                // Days at 0 or below get a 3px stub at alpha 0x2E (46 of 255).
                canvas.drawRoundRect(left, h - 3f, left + bar, h, 3f, 3f, emptyPaint)
            }
        }
    } else {
        // A flat series gets a range of 1, so every point sits on the lower margin.
        val range = (max - min).takeIf { it > 0f } ?: 1f
        val w = width.toFloat()
        // There are at least two points here, so the first sits at x 0 and the last at the right
        // edge.
        val step = w / (points.size - 1)
        val line = Path()
        val fill = Path()
        points.forEachIndexed { i, v ->
            val x = i * step
            // min maps to 95% of the height and max to 5%: with h at 100, min lands at y 95 and
            // max at y 5.
            val y = h - (v - min) / range * h * 0.9f - 0.05f * h
            if (i == 0) {
                line.moveTo(x, y)
                // The fill starts on the bottom edge, follows the line, drops at the right edge
                // and closes along the bottom.
                fill.moveTo(x, h)
                fill.lineTo(x, y)
            } else {
                line.lineTo(x, y)
                fill.lineTo(x, y)
            }
        }
        fill.lineTo(w, h)
        fill.close()
        // The fill uses alpha 0x40 (64 of 255) and lies under the full-colour stroke drawn after
        // it.
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = (argb and 0x00FFFFFF) or 0x40000000 }
        canvas.drawPath(fill, fillPaint)
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = argb
            // The stroke thickens with height: a chart 100px tall gets a 7.5px line.
            strokeWidth = h * 0.045f + 3f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        canvas.drawPath(line, strokePaint)
    }
    return bitmap
}
