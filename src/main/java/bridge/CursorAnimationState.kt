/*
 * Builds by reflection the suspend block that CursorAnimationState.snapToVisibleAndAnimate runs in
 * coroutineScope, as a Function2 of the kind CoroutineScopeBridge.coroutineScope accepts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import kotlin.coroutines.Continuation

/** foundation's `CursorAnimationState$snapToVisibleAndAnimate$2` (the block `snapToVisibleAndAnimate` runs in `coroutineScope`). [flags] is the merged lambda's index. */
object CursorAnimationStateBridge {
    /**
     * Passes [state] and [completion] straight to the block class's constructor taking a
     * CursorAnimationState and a Continuation, and returns the new object typed only as Function2.
     */
    @JvmStatic
    fun snapToVisibleAndAnimateLambda(state: CursorAnimationState, completion: Continuation<*>?, flags: Int): Function2<*, *, *> =
        Reflect.constructor(
            "androidx.compose.foundation.text.input.internal.CursorAnimationState\$snapToVisibleAndAnimate\$2",
            CursorAnimationState::class.java, Continuation::class.java,
        ).newInstance(state, completion) as Function2<*, *, *>
}
