/*
 * Lets Java code that drives its own continuations read the frame clock of a coroutine context and
 * wait for frames. Each frame helper wraps the suspend call in a fresh suspend lambda and starts
 * it on the given completion. It returns either the frame result or COROUTINE_SUSPENDED, and in
 * the second case the completion is resumed later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.ExperimentalComposeApi

/** runtime's `CoroutineContext.monotonicFrameClock`, `withFrameNanos` and `withFrameMillis` on the caller's continuation. */
object MonotonicFrameClockBridge {
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic
    fun getMonotonicFrameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /**
     * Waits on the receiver clock; onFrame gets the frame time in nanoseconds.
     */
    @JvmStatic
    fun MonotonicFrameClock.withFrameNanos(onFrame: Function1<Long, *>, completion: Continuation<*>): Any? =
        suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * There is no receiver here: withFrameMillis takes the clock from the coroutine context, which
     * is the completion's context.
     */
    @JvmStatic
    fun withFrameMillis(onFrame: Function1<Long, *>, completion: Continuation<*>): Any? =
        suspend { androidx.compose.runtime.withFrameMillis(onFrame) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
