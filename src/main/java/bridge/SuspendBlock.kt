package bridge

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda `{ block() }` that a launch runs (its library class is not visible to Java).
 * [completion] and [flags] are the placeholders of the Java constructor call.
 */
object SuspendBlockBridge {
    @JvmStatic
    fun of(block: Function0<*>, completion: Continuation<*>?, flags: Int): Function2<*, *, *> {
        // completion and flags are not used. A suspend lambda with a receiver is a Function2 at
        // run time, taking the scope and the continuation.
        val body: suspend CoroutineScope.() -> Unit = { block() }
        return body as Function2<*, *, *>
    }
}
