package bridge

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** GridItemSpan(currentLineSpan), boxed as a lambda returns it (a value class: Java can't box it). */
object GridItemSpanBridge {
    /**
     * Returning Any forces boxing, so Java gets an object, not an int.
     */
    @JvmStatic
    fun gridItemSpan(currentLineSpan: Int): Any = GridItemSpan(currentLineSpan)
}
