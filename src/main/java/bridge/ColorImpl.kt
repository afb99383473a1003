package bridge

import androidx.compose.ui.graphics.Color

/** The Color value class's `equals-impl0` and `toString-impl` (mangled for Java), on packed Color longs. */
object ColorImplBridge {
    /**
     * Compares the packed values, so the same colour in different colour spaces can compare
     * unequal.
     */
    @JvmStatic
    fun equalsImpl0(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    @JvmStatic
    fun toStringImpl(color: Long): String = Color(color.toULong()).toString()
}
