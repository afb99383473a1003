/*
 * Lets Java suspend bodies run kotlinx.coroutines' coroutineScope on a continuation they pass in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' `coroutineScope(block)` run on the caller's continuation, as the Java suspend bodies call it. */
object CoroutineScopeBridge {
    /**
     * Wraps the call in a suspend lambda started directly on [completion]; the return is the
     * block's result, or COROUTINE_SUSPENDED, in which case [completion] gets the result later.
     */
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
