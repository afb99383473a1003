/*
 * Lets Java build a foundation LazyColumn. Each parameter is decoded by asking whether its bit in
 * the defaults mask is clear and the value is non-null. Otherwise the same default the library
 * uses is substituted. reverseLayout is decoded first because the default vertical arrangement
 * depends on it.
 */
package bridge

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * `LazyColumn` as the Java code calls it. [default] is the `$default` mask by the real
 * positions (0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement,
 * 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled, 8 overscrollEffect); the calls leave out
 * userScrollEnabled (always true) and keep the other defaulted ones as nulls/false.
 */
object LazyColumnBridge {
    /**
     * The parameter order is the order the Java call sites pass. overscrollEffect and
     * userScrollEnabled are not forwarded, so LazyColumn's own defaults apply to them.
     */
    @JvmStatic
    fun lazyColumn(changed: Int, default: Int, state: LazyListState?, modifier: Modifier?, horizontalAlignment: Alignment.Horizontal?, content: (LazyListScope) -> Unit, flingBehavior: FlingBehavior?, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?, composer: Composer, overscrollEffect: Any?, reverseLayout: Boolean) {
        // A clear bit means the caller supplied the value. For example, with default = 0b10, bit 1
        // (state) is defaulted and bit 0 (modifier) is given.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // rememberLazyListState and the fling default are composable, so they must be resolved
        // inside this block rather than before it.
        Compose.run(composer) {
            // A defaulted bit 3 forces false regardless of the passed reverseLayout.
            val reverse = given(3) && reverseLayout
            // When the arrangement is defaulted, a non-reversed list uses Arrangement.Top and a
            // reversed one uses Arrangement.Bottom. With default = 0b10000 and reverseLayout true,
            // the result is Arrangement.Bottom.
            LazyColumn(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                state = if (given(1) && state != null) state else rememberLazyListState(),
                contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = if (given(4) && verticalArrangement != null) verticalArrangement else if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                flingBehavior = if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                content = content,
            )
        }
    }
}
