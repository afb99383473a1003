@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

/** DrawScope members (mangled for Java), on packed Size/Offset/CornerRadius/Color longs. */
object DrawScopeBridge {
    /** DrawScope.size, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** Dp.toPx() in the scope's density. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** drawRect(brush, topLeft, size, alpha, style) with the `$default` mask: bit 1 topLeft, 2 size, 3 alpha, 4 style. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, default: Int) = scope.drawRect(
        brush,
        if (default and 2 != 0) Offset.Zero else Offset(topLeft),
        if (default and 4 != 0) scope.size.let { Size(it.width - (if (default and 2 != 0) 0f else Offset(topLeft).x), it.height - (if (default and 2 != 0) 0f else Offset(topLeft).y)) } else Size(size),
        if (default and 8 != 0) 1f else alpha,
        if (default and 16 != 0 || style == null) Fill else style,
    )

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) =
        scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style = style)

    /** drawPath(path, brush, alpha, style) with the `$default` mask: bit 2 alpha, bit 3 style. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, default: Int) =
        scope.drawPath(path, brush, if (default and 4 != 0) 1f else alpha, if (default and 8 != 0 || style == null) Fill else style)

    /** drawPath(path, color, style = style). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) =
        scope.drawPath(path, Color(color.toULong()), style = style)
}
