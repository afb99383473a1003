package bridge

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation-layout `Modifier.padding` in the `$default` forms, as the Java code calls it. */
object PaddingBridge {
    /** `padding(horizontal, vertical)`; mask bit 0 = horizontal default, bit 1 = vertical default. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /**
     * `padding(start, top, end, bottom)` with one value for every given side; mask bits
     * 0 start, 1 top, 2 end, 3 bottom (a set bit means 0).
     */
    @JvmStatic
    fun padding(modifier: Modifier, value: Float, mask: Int): Modifier {
        // A set bit zeroes that side. For example, mask 0b0101 with value 8 gives start 0, top 8,
        // end 0, bottom 8.
        fun side(bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return modifier.padding(start = side(0), top = side(1), end = side(2), bottom = side(3))
    }

    /** `padding(all)`. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `padding(horizontal, vertical)`. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** `padding(start, top, end, bottom)` with the real `$default` mask: bits 0-3 (a set bit means 0). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        // Each side checks its own bit. For example, mask 2 with (4, 6, 4, 6) gives start 4, top
        // 0, end 4, bottom 6.
        fun side(bit: Int, value: Float) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return modifier.padding(start = side(0, start), top = side(1, top), end = side(2, end), bottom = side(3, bottom))
    }
}
