package health.sync

class FlagCheckJob(
    private val owner: StateStore,
    private val fallback: Int,
) {
    suspend fun run(flag: Boolean): Pair<Any?, Boolean> {
        val state =
            try {
                owner.readState(flag)
            } catch (ex: Throwable) {
                // With the flag off, the fixed fallback is used and the gate is not read; the
                // failure is returned as a Result instead of being thrown.
                val count = if (!flag) fallback else owner.serialGate().currentCount()
                Result(count, ex)
            }
        return Pair(state, flag)
    }

    suspend fun runFlag(flag: Boolean): HashedValue {
        val value = owner.loadValue()
        val count = if (!flag) fallback else owner.serialGate().currentCount()
        // A null value hashes to 0.
        return HashedValue(value?.hashCode() ?: 0, count, value)
    }
}
