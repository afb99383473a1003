@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.unit.dp
import androidx.glance.unit.Dimension

/** Glance's Dimension.Dp(dp) (a width or height in dp), whose constructor Java can't call. */
object GlanceDimensionBridge {
    /**
     * dp is the bare number, e.g. 8f gives Dimension.Dp(8.dp).
     */
    @JvmStatic
    fun Dp(dp: Float): Dimension = Dimension.Dp(dp.dp)
}
