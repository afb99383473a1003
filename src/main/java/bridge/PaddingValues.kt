package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** foundation-layout `PaddingValues`, whose Dp parameters and results Java can't name. */
object PaddingValuesBridge {
    /**
     * `PaddingValues(start, top, end, bottom)` with the `$default` [mask] (bit 0 start … bit 3
     * bottom): R8 kept only the given values, in order; the masked sides are 0.
     */
    @JvmStatic
    fun PaddingValues(first: Float, second: Float, mask: Int): PaddingValues {
        val given = ArrayDeque(listOf(first, second))
        val sides = (0..3).map { if (mask and (1 shl it) != 0) 0f else given.removeFirst() }
        return PaddingValues(sides[0].dp, sides[1].dp, sides[2].dp, sides[3].dp)
    }

    /** `PaddingValues.calculateTopPadding()` in dp. */
    @JvmStatic
    fun calculateTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value
}
