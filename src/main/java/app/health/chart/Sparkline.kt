package app.health.chart

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The dashboard card's sparkline: [values] drawn by [LineChartDrawer] in [color] (a packed Color). */
@Composable
fun Sparkline(values: List<Float>, color: Long, modifier: Modifier) {
    // The cast requires LineChartDrawer to be a one-argument function; at runtime it is checked
    // only as Function1.
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier, LineChartDrawer(values, color) as DrawScope.() -> Unit)
}
