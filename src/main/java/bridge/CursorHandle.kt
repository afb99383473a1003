/*
 * Lets Java code call foundation's internal CursorHandle composable with plain, unboxed arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.foundation.text.CursorHandle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/** foundation's internal `CursorHandle(offsetProvider as OffsetProvider, modifier, minTouchTargetSize)` (mangled for Java). */
object CursorHandleBridge {
    /**
     * [minTouchTargetSize] is a DpSize's packed long; [offsetProvider] must be an OffsetProvider,
     * or the cast in the body throws ClassCastException.
     */
    @JvmStatic
    fun cursorHandle(offsetProvider: Any, modifier: Modifier, minTouchTargetSize: Long, composer: Composer, changed: Int) {
        // Compose.run invokes the body with [composer] and a changed value of 0.
        Compose.run(composer) { CursorHandle(offsetProvider as OffsetProvider, modifier, DpSize(minTouchTargetSize)) }
    }
}
