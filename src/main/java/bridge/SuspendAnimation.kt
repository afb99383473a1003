package bridge

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * `animate(initialValue, targetValue, animationSpec = spring(), block)` (its `$default` form, the
 * velocity dropped) run on the caller's continuation. [flags] is the recovered default mask.
 */
object SuspendAnimationBridge {
    @JvmStatic
    fun animate(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>?, block: Function2<Float, Float, Unit>, completion: Continuation<*>, flags: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { animate(initialValue, targetValue, 0f, animationSpec ?: spring(), block) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
