package bridge

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `Job.join()` run on the caller's continuation, as the Java suspend bodies call it. */
object JobBridge {
    @JvmStatic
    fun Job.join(completion: Continuation<*>): Any? {
        // Returns COROUTINE_SUSPENDED if join suspends, and completion is resumed later; otherwise
        // returns at once without resuming completion.
        @Suppress("UNCHECKED_CAST")
        return suspend { join() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
