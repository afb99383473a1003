package bridge

import androidx.compose.ui.graphics.Color

/** Members of the Color value class (mangled for Java), on packed Color longs. */
object ColorBridge {
    /** Color.copy(alpha = [alpha]). */
    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The boxed Color of a packed value. */
    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = Color(color.toULong())

    /** Color.Transparent, packed. */
    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()
}
