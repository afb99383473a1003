/*
 * Exposes private parts of WorkManager's Processor to Java by reflection: its log tag, lock
 * object, outer listener list and two worker-map helpers.
 */
package bridge

import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper

/** androidx.work.impl.Processor's private TAG, lock, listeners and runner map helpers (Processor.java), by their real names. */
object ProcessorBridge {
    private const val OWNER = "androidx.work.impl.Processor"

    /**
     * Read once from the static field, when ProcessorBridge is first initialised.
     */
    @JvmField val TAG: String = Reflect.field(OWNER, "TAG").get(null) as String

    /**
     * Returns the processor's own lock object; the non-null assertion throws if the field is null.
     */
    @JvmStatic
    fun mLock(processor: Processor): Any = Reflect.field(OWNER, "mLock").get(processor)!!

    /**
     * Field.get hands back the processor's own list, not a copy, so the list shows later additions
     * and removals.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mOuterListeners(processor: Processor): List<ExecutionListener> = Reflect.field(OWNER, "mOuterListeners").get(processor) as List<ExecutionListener>

    /**
     * Both helpers look the method up on each call and return null when the processor returns no
     * wrapper for workSpecId.
     */
    @JvmStatic
    fun getWorkerWrapperUnsafe(processor: Processor, workSpecId: String): WorkerWrapper? =
        Reflect.method(OWNER, "getWorkerWrapperUnsafe", String::class.java).invoke(processor, workSpecId) as WorkerWrapper?

    @JvmStatic
    fun cleanUpWorkerUnsafe(processor: Processor, workSpecId: String): WorkerWrapper? =
        Reflect.method(OWNER, "cleanUpWorkerUnsafe", String::class.java).invoke(processor, workSpecId) as WorkerWrapper?
}
