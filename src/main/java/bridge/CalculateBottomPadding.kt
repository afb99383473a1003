package bridge

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues.calculateBottomPadding() (mangled for Java: it returns Dp), as a Float of dp. */
object CalculateBottomPaddingBridge {
    /**
     * No density conversion happens here; callers convert to pixels themselves.
     */
    @JvmStatic
    fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value
}
