package jobs

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import metrics.DataSource

/**
 * The resume effect's job (variant [kind] 26 of a merged suspend lambda that is not in the tree):
 * re-reads the granted permissions from [source] into [state], so a grant made outside the app
 * shows when it resumes. [completion] and [flag] are the merged class's other constructor values.
 */
class SuspendJob(
    @JvmField val source: DataSource,
    @JvmField val state: MutableState<Set<String>?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { state.value = source.grantedPermissions() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
}
