package bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' `yield()` run on the caller's continuation, as the Java suspend bodies call it. */
object YieldBridge {
    @JvmStatic
    fun `yield`(completion: Continuation<*>): Any? {
        // Runs yield on completion with no dispatch. When the result is COROUTINE_SUSPENDED, the
        // Java body must return it and wait to be resumed.
        @Suppress("UNCHECKED_CAST")
        return suspend { kotlinx.coroutines.yield() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
