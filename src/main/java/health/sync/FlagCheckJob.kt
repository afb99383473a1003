package health.sync

import androidx.datastore.core.DataStore
import bridge.DataBridge.Data
import bridge.DataStoreImplBridge.getCoordinator
import bridge.DataStoreImplBridge.readDataFromFileOrDefault
import bridge.DataStoreImplBridge.readDataOrHandleCorruption
import bridge.ReadExceptionBridge.ReadException

class FlagCheckJob(
    private val owner: DataStore<*>,
    private val cachedVersion: Int,
) {
    suspend fun run(locked: Boolean): Pair<Any?, Boolean> {
        val state =
            try {
                owner.readDataOrHandleCorruption(locked)
            } catch (ex: Throwable) {
                // When not locked, the fixed fallback is used and the coordinator is not read; the
                // failure is returned as a ReadException instead of being thrown.
                val version = if (!locked) cachedVersion else owner.getCoordinator().getVersion()
                ReadException(ex, version)
            }
        return Pair(state, locked)
    }

    suspend fun readFromFile(locked: Boolean): Any {
        val value = owner.readDataFromFileOrDefault()
        val version = if (!locked) cachedVersion else owner.getCoordinator().getVersion()
        // A null value hashes to 0.
        return Data(value, value?.hashCode() ?: 0, version)
    }
}
