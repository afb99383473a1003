package bridge

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * `Animatable.animateTo(targetValue, animationSpec)` (its `$default` form) run on the caller's
 * continuation, as the Java suspend bodies call it.
 */
object AnimatableBridge {
    @JvmStatic
    fun animateTo(animatable: Animatable<Float, AnimationVector1D>, targetValue: Float, animationSpec: AnimationSpec<Float>, completion: Continuation<*>): Any? {
        // The body starts on the caller's thread. The result comes back directly if it never
        // suspends, or COROUTINE_SUSPENDED is returned and completion is resumed later.
        @Suppress("UNCHECKED_CAST")
        return suspend { animatable.animateTo(targetValue, animationSpec) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    /** `Animatable.stop()` run on the caller's continuation. */
    @JvmStatic
    fun Animatable<*, *>.stop(completion: Continuation<*>): Any? {
        // Same pattern as animateTo: returns COROUTINE_SUSPENDED if stop() suspends.
        @Suppress("UNCHECKED_CAST")
        return suspend { stop() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
