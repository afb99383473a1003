/*
 * Starts a coroutine from Java with launch's defaults filled in. The bits in the mask, or a null
 * argument, decide which defaults apply.
 */
package bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineScope.launch (Java can't call `launch$default`); [default]: bit 0 context, bit 1 start. */
object LaunchBridge {
    /**
     * block is the Java-side suspend lambda, taken untyped.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, default: Int): Job {
        // Mask value 1 or a null context gives EmptyCoroutineContext, and mask value 2 or a null
        // start gives CoroutineStart.DEFAULT. For example, default = 3 uses both defaults whatever
        // is passed.
        return scope.launch(
            if (default and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (default and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            uncheckedCast<suspend CoroutineScope.() -> Unit>(block),
        )
    }
}
