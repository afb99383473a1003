package bridge

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues.calculateTopPadding() (returns Dp: mangled for Java), as a float of dp. */
object CalculateTopPaddingBridge {
    /**
     * This is the raw dp value; the caller converts it to pixels if it needs them.
     */
    @JvmStatic
    fun calculateTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value
}
