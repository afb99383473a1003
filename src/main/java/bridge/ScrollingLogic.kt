@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridge

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** foundation's ScrollingLogic and NestedScrollScope members on Offsets (mangled for Java), packed. */
object ScrollingLogicBridge {
    /**
     * Offsets travel as packed Longs. Each method unpacks with Offset(packed) and returns
     * packedValue, so Java never holds a boxed Offset. source in scrollBy is NestedScrollSource's
     * raw Int.
     */
    @JvmStatic
    fun toOffset(logic: ScrollingLogic, delta: Float): Long = logic.run { delta.toOffset() }.packedValue

    @JvmStatic
    fun reverseIfNeeded(logic: ScrollingLogic, offset: Long): Long = logic.run { Offset(offset).reverseIfNeeded() }.packedValue

    /** `Offset.toFloat()` (also an extension for the Kotlin callers; Java passes the logic first). */
    @JvmStatic
    fun ScrollingLogic.toFloat(offset: Long): Float = with(this) { Offset(offset).toFloat() }

    /** NestedScrollScope.scrollBy(offset, source). */
    @JvmStatic
    fun scrollBy(scope: NestedScrollScope, offset: Long, source: Int): Long =
        scope.scrollBy(Offset(offset), NestedScrollSource(source)).packedValue
}
