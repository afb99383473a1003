package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingValuesImpl(start, top, end, bottom), i.e. PaddingValues(start, top, end, bottom) (Dp: mangled for Java). */
object PaddingValuesImplBridge {
    /**
     * Each Float is a dp value, taken in start, top, end, bottom order.
     */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
