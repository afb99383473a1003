/*
 * Lets Java suspend bodies call DataStore.updateData with an explicit continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `DataStore.updateData(transform)` run on the caller's continuation, as the Java suspend bodies call it. */
object DataStoreBridge {
    /**
     * As a JvmStatic extension, Java passes the store as the first argument; the unchecked casts
     * treat [transform] as suspend (Any?) -> Any?, and the call returns the new data or
     * COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun DataStore<*>.updateData(transform: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { (this as DataStore<Any?>).updateData(transform as suspend (Any?) -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
