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
    suspend fun run(flag: Boolean): Pair<Any?, Boolean> {
        val state =
            try {
                owner.readDataOrHandleCorruption(flag)
            } catch (ex: Throwable) {
                // With the flag off, the fixed fallback is used and the gate is not read; the
                // failure is returned as a Result instead of being thrown.
                val count = if (!flag) cachedVersion else owner.getCoordinator().getVersion()
                ReadException(ex, count)
            }
        return Pair(state, flag)
    }

    suspend fun runFlag(flag: Boolean): Any {
        val value = owner.readDataFromFileOrDefault()
        val count = if (!flag) cachedVersion else owner.getCoordinator().getVersion()
        // A null value hashes to 0.
        return Data(value, value?.hashCode() ?: 0, count)
    }
}
