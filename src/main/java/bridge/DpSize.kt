@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.unit.DpSize

/** DpSize.width / DpSize.height of a packed DpSize, as Float dp (mangled for Java). */
object DpSizeBridge {
    /**
     * size is DpSize's packed Long; the result is the bare dp number.
     */
    @JvmStatic
    fun width(size: Long): Float = DpSize(size).width.value

    @JvmStatic
    fun height(size: Long): Float = DpSize(size).height.value
}
