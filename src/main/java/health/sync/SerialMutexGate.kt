package health.sync

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import util.CounterState

class SerialMutexGate(label: String) {
    val mutex = Mutex()
    val stateHolder = CounterState(1)
    val gate = SuspendWorker(WorkerBlock(2, null, 0))

    /**
     * Assumes the counter is an AtomicInteger; any other type makes the cast throw.
     */
    suspend fun currentCount(): Int =
        (stateHolder.counter as AtomicInteger).get()

    suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> withLockAndFlag(action: suspend (Boolean) -> T): T {
        // tryLock does not wait; the action learns through the flag whether it holds the lock.
        val held = mutex.tryLock()
        try {
            return action(held)
        } finally {
            // The lock is released only if this call acquired it, since unlocking an unheld Mutex
            // throws.
            if (held) {
                mutex.unlock()
            }
        }
    }
}
