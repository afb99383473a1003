package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingValues(start, top, end, bottom) (mangled for Java: Dp values). */
object PaddingValuesBridge {
    /**
     * [first] and [second] fill, in order, the positions (0 start, 1 top, 2 end, 3 bottom) whose
     * bit is clear in [default]; the others are 0.dp.
     */
    @JvmStatic
    fun paddingValues(first: Float, second: Float, default: Int): PaddingValues {
        val given = ArrayDeque(listOf(first, second))
        // For example, default 0b1010 with (4, 8) gives start 4, top 0, end 8, bottom 0. A clear
        // bit after both values are used also gets 0.
        val v = FloatArray(4) { if (default and (1 shl it) == 0 && given.isNotEmpty()) given.removeFirst() else 0f }
        return PaddingValues(Dp(v[0]), Dp(v[1]), Dp(v[2]), Dp(v[3]))
    }
}
