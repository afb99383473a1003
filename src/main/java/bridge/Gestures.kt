@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** foundation gesture members with Offset values (mangled for Java), on packed Offset longs. */
object GesturesBridge {
    /** DragEvent.DragDelta.delta. */
    @JvmStatic
    fun delta(dragDelta: DragEvent.DragDelta): Long = dragDelta.delta.packedValue

    /** ScrollingLogic.singleAxisOffset(offset). */
    @JvmStatic
    fun singleAxisOffset(logic: ScrollingLogic, offset: Long): Long = with(logic) { Offset(offset).singleAxisOffset().packedValue }

    /** NestedScrollScope.scrollByWithOverscroll(offset, source). */
    @JvmStatic
    fun scrollByWithOverscroll(scope: NestedScrollScope, source: Int, offset: Long): Long =
        scope.scrollByWithOverscroll(Offset(offset), NestedScrollSource(source)).packedValue
}
