package work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for a [CoroutineWorker]: variant 0 has no foreground info to give,
 * any other variant runs [CoroutineWorker.doWork].
 */
class DoWorkCoroutine(
    private val worker: CoroutineWorker,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            // Any variant other than 0 runs doWork, so only 0 throws here.
            0 -> throw IllegalStateException("Not implemented")
            else -> worker.doWork()
        }
    }
}
