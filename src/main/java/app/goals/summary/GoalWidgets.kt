@file:JvmName("GoalWidgets")

package app.goals.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.health.chart.RingChartDrawer
import app.health.chart.ProgressRingRestartLambda
import bridge.Compose
import kotlin.math.roundToInt
import metrics.DataRequest

/**
 * The goal card's ring: a faint track and an arc of [progress] (0..1) in [color] (a packed Compose
 * Color), with [content] in the middle. A null [modifier] and a [size] or [strokeWidth] of 0 take
 * the defaults (64 and 8 dp), as the callers pass them. [ProgressRingRestartLambda] is its restart
 * lambda.
 */
fun ProgressRing(progress: Float, color: Long, modifier: Modifier?, size: Float, strokeWidth: Float, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    val scope = composer.startRestartGroup(-1620437592)
    Compose.run(scope) {
        // 0 stands for "use the default", so a zero size or stroke cannot be asked for.
        val ring = if (size == 0f) 64f else size
        val stroke = if (strokeWidth == 0f) 8f else strokeWidth
        // The track is the same colour at 18% alpha, packed back into a Long for RingChartDrawer.
        val track = Color(color.toULong()).copy(alpha = 0.18f).value.toLong()
        Box((modifier ?: Modifier).size(ring.dp), contentAlignment = Alignment.Center) {
            // Drawn first, so content sits on top of the ring.
            @Suppress("UNCHECKED_CAST")
            Canvas(Modifier.fillMaxSize(), RingChartDrawer(stroke, track, color, progress) as (DrawScope) -> Unit)
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)()
        }
    }
    // The restart lambda gets the raw arguments, including a 0 size or stroke, so a rerun applies
    // the same defaults.
    @Suppress("UNCHECKED_CAST")
    scope.endRestartGroup()?.updateScope(ProgressRingRestartLambda(progress, color, modifier, size, strokeWidth, content, changed) as (Composer, Int) -> Unit)
}

/** A daily amount as the goal cards show it: one decimal for km and litres, whole numbers else. */
fun formatAmount(metric: DataRequest, value: Float): String =
    if (metric == DataRequest.DISTANCE || metric == DataRequest.HYDRATION) "%.1f".format(value) else value.roundToInt().toString()
