/*
 * Calls the private suspend awaitClose of the session object it is given, found through that
 * object's runtime class.
 */
package bridge

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** `awaitClose()` of foundation's private text-context-menu session classes (toolbar and dropdown providers). */
object TextContextMenuSessionBridge {
    suspend fun Any.awaitClose() {
        val method = Reflect.method(javaClass.name, "awaitClose", Continuation::class.java)
        // The invoke result, either Unit or the suspension marker, becomes the result of this
        // call.
        suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
            try {
                method.invoke(this, completion)
            } catch (e: InvocationTargetException) {
                // Rethrows the method's own exception instead of the reflection wrapper.
                throw e.targetException
            }
        }
    }
}
