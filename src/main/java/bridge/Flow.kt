/*
 * Lets Java-written suspend code collect a Flow. The untyped flow and collector are cast to Any?
 * element types, and the collect call is wrapped in a suspend lambda that starts directly on the
 * caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `Flow.collect(collector)` run on the caller's continuation, as the Java suspend bodies call it. */
object FlowBridge {
    /**
     * Returns the lambda's result, or the coroutine-suspended marker when collection suspends; in
     * that case the result is later delivered to completion.
     */
    @JvmStatic
    fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
        suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
