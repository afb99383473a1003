/*
 * Invokes the private suspend runAnimations of a SeekableTransitionState by reflection, handing it
 * the caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.animation.core.SeekableTransitionState
import kotlin.coroutines.Continuation

/** animation-core's private `SeekableTransitionState.runAnimations()` on the caller's continuation. */
object SeekableTransitionStateBridge {
    /**
     * Returns the method's result or the coroutine suspension marker, which the Java caller must
     * pass on; errors arrive wrapped in InvocationTargetException.
     */
    @JvmStatic
    fun runAnimations(state: SeekableTransitionState<*>, completion: Continuation<*>): Any? =
        Reflect.method("androidx.compose.animation.core.SeekableTransitionState", "runAnimations", Continuation::class.java)
            .invoke(state, completion)
}
