@file:JvmName("HistoryCharts")

package app.goals.summary

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.health.chart.DailyBarChartDrawer
import metrics.SeriesPoint

/** The goal card's history: one bar per day of [entries], scaled to the highest, in [color]. */
@Composable
fun HistoryChart(entries: List<SeriesPoint>, color: Long, modifier: Modifier) {
    // An empty list gives a max of 0 instead of throwing; the drawer gets that 0 as is.
    val max = entries.maxOfOrNull { it.value } ?: 0f
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier, DailyBarChartDrawer(entries, max, color) as (DrawScope) -> Unit)
}
