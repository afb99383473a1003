package bridge

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** `Density.toPx(Dp)` (a DrawScope is a Density). */
object ToPxBridge {
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
