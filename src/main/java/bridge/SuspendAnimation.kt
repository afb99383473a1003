package bridge

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * `animate(initialValue, targetValue, animationSpec = spring(), block)` (its `$default` form, the
 * velocity dropped) run on the caller's continuation. [flags] is the default mask.
 */
object SuspendAnimationBridge {
    /**
     * flags is not read. Only a null animationSpec selects spring(), and the initial velocity is
     * always 0.
     */
    @JvmStatic
    fun animate(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>?, block: Function2<Float, Float, Unit>, completion: Continuation<*>, flags: Int): Any? {
        // startCoroutineUninterceptedOrReturn runs the block on the current thread. It returns the
        // result, or the suspended marker if completion will be resumed later.
        @Suppress("UNCHECKED_CAST")
        return suspend { animate(initialValue, targetValue, 0f, animationSpec ?: spring(), block) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    /**
     * `AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation = false, block)` (its
     * `$default` form, the flag dropped) on the caller's continuation; bit 3 of [flags] leaves [block] at its default.
     */
    @JvmStatic
    fun animateTo(state: AnimationState<Float, AnimationVector1D>, targetValue: Float, animationSpec: AnimationSpec<Float>, block: Function1<AnimationScope<Float, AnimationVector1D>, Unit>?, completion: Continuation<*>, flags: Int): Any? {
        // Bit 3 or a null block gives a no-op frame callback. For example, flags 8 ignores a given
        // block.
        val onFrame: AnimationScope<Float, AnimationVector1D>.() -> Unit = if (flags and 8 != 0 || block == null) ({}) else block
        @Suppress("UNCHECKED_CAST")
        return suspend { state.animateTo(targetValue, animationSpec, false, onFrame) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
