package bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** `DrawScope.drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style)`; colour, offset and size packed. */
object DrawArcBridge {
    /**
     * useCenter is always false, so no lines are drawn to the centre; alpha, colorFilter and
     * blendMode stay default.
     */
    @JvmStatic
    fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)
}
