/*
 * Invokes work-runtime's private static cancel for one work spec id through reflection, with null
 * as receiver.
 */
package bridge

import androidx.work.impl.WorkManagerImpl

/** work-runtime's private `CancelWorkRunnable.cancel(WorkManagerImpl, String)` (CancelWorkRunnable.kt). */
object CancelWorkRunnableBridge {
    @JvmStatic
    fun cancel(workManagerImpl: WorkManagerImpl, workSpecId: String) {
        // Resolved on each call; an exception thrown inside arrives wrapped in
        // InvocationTargetException.
        Reflect.method("androidx.work.impl.utils.CancelWorkRunnable", "cancel", WorkManagerImpl::class.java, String::class.java)
            .invoke(null, workManagerImpl, workSpecId)
    }
}
