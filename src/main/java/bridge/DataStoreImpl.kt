/*
 * Reaches private suspend functions and fields of datastore-core's DataStoreImpl by name through
 * reflection. Each suspend function takes a continuation as its last argument, so its return is
 * either a result or COROUTINE_SUSPENDED, as a direct call would give. The JvmStatic methods take
 * a continuation supplied by Java; the two suspend extensions obtain the current one with
 * suspendCoroutineUninterceptedOrReturn. Every method invocation goes through call, which rethrows
 * the target's own exception.
 */
package bridge

import androidx.datastore.core.DataStore
import androidx.datastore.core.InterProcessCoordinator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * datastore-core's `internal class DataStoreImpl`: its private suspend functions and fields, by their
 * real names (the Java continuations and collectors resume them).
 */
object DataStoreImplBridge {
    /**
     * Binary name of the class that every method and field lookup in this object uses.
     */
    private const val OWNER = "androidx.datastore.core.DataStoreImpl"

    /**
     * Invokes [method] on [store] with [args], spreading the vararg back into a flat argument list
     * for Method.invoke.
     */
    private fun call(method: Method, store: Any, vararg args: Any?): Any? =
        try {
            method.invoke(store, *args)
        } catch (e: InvocationTargetException) {
            // Rethrowing the target exception lets a CancellationException or I/O failure from
            // DataStoreImpl reach the coroutine as itself, not wrapped in
            // InvocationTargetException.
            throw e.targetException
        }

    /**
     * Each call looks the Method up again by name and parameter types; if it returns
     * COROUTINE_SUSPENDED, [completion] is resumed later with the result.
     */
    @JvmStatic
    fun readAndInitOrPropagateAndThrowFailure(store: Any, completion: Continuation<*>): Any? =
        call(Reflect.method(OWNER, "readAndInitOrPropagateAndThrowFailure", Continuation::class.java), store, completion)

    @JvmStatic
    fun incrementCollector(store: Any, completion: Continuation<*>): Any? =
        call(Reflect.method(OWNER, "incrementCollector", Continuation::class.java), store, completion)

    @JvmStatic
    fun decrementCollector(store: Any, completion: Continuation<*>): Any? =
        call(Reflect.method(OWNER, "decrementCollector", Continuation::class.java), store, completion)

    /**
     * [update] must be a Message.Update instance, the declared parameter type used for the lookup.
     */
    @JvmStatic
    fun handleUpdate(store: Any, update: Any?, completion: Continuation<*>): Any? =
        call(Reflect.method(OWNER, "handleUpdate", Class.forName("androidx.datastore.core.Message\$Update"), Continuation::class.java), store, update, completion)

    /**
     * [requireLock] is boxed for Method.invoke and unboxed into the primitive boolean parameter.
     */
    @JvmStatic
    fun readDataAndUpdateCache(store: Any, requireLock: Boolean, completion: Continuation<*>): Any? =
        call(Reflect.method(OWNER, "readDataAndUpdateCache", Boolean::class.javaPrimitiveType!!, Continuation::class.java), store, requireLock, completion)

    /**
     * Reads the private inMemoryCache field directly, with no continuation and without going
     * through call.
     */
    @JvmStatic
    fun getInMemoryCache(store: Any): Any? = Reflect.field(OWNER, "inMemoryCache").get(store)

    /**
     * The receiver must be a DataStoreImpl at run time, otherwise Method.invoke throws
     * IllegalArgumentException.
     */
    fun DataStore<*>.getCoordinator(): InterProcessCoordinator =
        call(Reflect.method(OWNER, "getCoordinator"), this) as InterProcessCoordinator

    /**
     * Hands this function's own continuation to the private function, so its COROUTINE_SUSPENDED
     * return suspends this function and its later resume completes it.
     */
    suspend fun DataStore<*>.readDataOrHandleCorruption(hasWriteFileLock: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { completion ->
            call(Reflect.method(OWNER, "readDataOrHandleCorruption", Boolean::class.javaPrimitiveType!!, Continuation::class.java), this, hasWriteFileLock, completion)
        }

    suspend fun DataStore<*>.readDataFromFileOrDefault(): Any? =
        suspendCoroutineUninterceptedOrReturn { completion ->
            call(Reflect.method(OWNER, "readDataFromFileOrDefault", Continuation::class.java), this, completion)
        }
}
