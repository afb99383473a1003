@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.linearGradient / Brush.verticalGradient (mangled for Java). */
object BrushBridge {
    /** Brush.linearGradient(colors, start, end), start and end as packed Offsets. */
    @JvmStatic
    fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors, Offset(start), Offset(end))

    /**
     * Start and end take the library defaults, and the colours stay boxed Color objects, not
     * packed longs.
     */
    @JvmStatic
    fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
