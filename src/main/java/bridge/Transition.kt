@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** The frame loop that Transition.animateTo launches (its library class is not visible to Java). */
object TransitionBridge {
    /**
     * The body's frame loop uses only transition; the scope comes from whoever starts the returned
     * block.
     */
    @JvmStatic
    fun animateToJob(transition: Transition<*>, completion: Continuation<*>?): Function2<*, *, *> {
        // The loop waits for every frame until the scope is cancelled. While the transition is
        // seeking, each frame is skipped. durationScale is read once, at start.
        val body: suspend CoroutineScope.() -> Unit = {
            val durationScale = coroutineContext.durationScale
            while (isActive) {
                withFrameNanos { if (!transition.isSeeking) transition.onFrame(it, durationScale) }
            }
        }
        // Returned as a Function2 taking a scope and a continuation, the shape Java starts a
        // suspend block with.
        return body as Function2<*, *, *>
    }
}
