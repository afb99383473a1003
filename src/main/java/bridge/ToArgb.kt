package bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color.toArgb() of a packed Compose Color (mangled for Java). */
object ToArgbBridge {
    /**
     * toULong keeps all 64 bits, so the Color is rebuilt exactly from its packed Long.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
