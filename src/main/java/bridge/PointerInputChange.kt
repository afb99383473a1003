@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** PointerInputChange.position (mangled for Java), packed, and its boxed Offset. */
object PointerInputChangeBridge {
    /**
     * Offset is a value class, so Java sees its packed Long. offset() boxes it back.
     */
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue

    @JvmStatic
    fun offset(packed: Long): Any = Offset(packed)
}
