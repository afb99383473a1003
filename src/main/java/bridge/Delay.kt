package bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' `delay(timeMillis)` run on the caller's continuation, as the Java suspend bodies call it. */
object DelayBridge {
    @JvmStatic
    fun delay(timeMillis: Long, completion: Continuation<*>): Any? {
        // Returns COROUTINE_SUSPENDED while the delay is pending and resumes completion when it
        // ends; zero or negative returns at once.
        @Suppress("UNCHECKED_CAST")
        return suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
