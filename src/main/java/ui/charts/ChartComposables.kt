@file:JvmName("ChartComposables")

package ui.charts

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.health.chart.AreaChartDrawer
import app.health.chart.DailyBarChartDrawer
import metrics.SeriesPoint

/** The detail screen's chart of a DAILY_TOTAL metric: one bar per day ([DailyBarChartDrawer]). */
@Composable
fun DailyTotalChart(values: List<SeriesPoint>, color: Long, modifier: Modifier) {
    // An empty series draws against a max of 0 instead of failing; maxOfOrNull is null only when
    // the list is empty.
    val max = values.maxOfOrNull { it.value } ?: 0f
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier, DailyBarChartDrawer(values, max, color) as DrawScope.() -> Unit)
}

/** The detail screen's chart of any other metric: an area line between min and max ([AreaChartDrawer]). */
@Composable
fun SeriesChart(values: List<SeriesPoint>, color: Long, modifier: Modifier) {
    // As in DailyTotalChart, an empty series gives 0 here, and min below gives 0 too, so both
    // bounds are equal.
    val max = values.maxOfOrNull { it.value } ?: 0f
    val min = values.minOfOrNull { it.value } ?: 0f
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier, AreaChartDrawer(max, min, values, color) as DrawScope.() -> Unit)
}
