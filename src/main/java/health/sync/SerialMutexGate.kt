/*
 * Runs suspend actions one at a time under a Mutex, either waiting for it or attempting once, and
 * exposes an AtomicInt version read through its AtomicInteger delegate. updateNotifications emits
 * nothing.
 */
package health.sync

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import bridge.AtomicIntBridge.AtomicInt
import bridge.AtomicIntBridge.delegate
import kotlinx.coroutines.flow.flow

class SerialMutexGate(filePath: String) {
    val mutex = Mutex()
    val version = AtomicInt()
    val updateNotifications = flow<Unit> {}

    suspend fun getVersion(): Int =
        (version.delegate as AtomicInteger).get()

    suspend fun <T> lock(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> tryLock(action: suspend (Boolean) -> T): T {
        val held = mutex.tryLock()
        try {
            return action(held)
        } finally {
            // Unlocking only when tryLock succeeded keeps a failed attempt from releasing a lock
            // another caller holds.
            if (held) {
                mutex.unlock()
            }
        }
    }
}
