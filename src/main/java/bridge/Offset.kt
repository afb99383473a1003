@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.geometry.Offset

/** Offset operators (mangled for Java), on packed Offset longs. */
object OffsetBridge {
    /** offset * factor. */
    @JvmStatic
    fun times(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
}
