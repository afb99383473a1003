/*
 * Calls rememberUpdatedState from Java by running it inside Compose.run with the given composer.
 */
package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** `rememberUpdatedState(value)` with the Composer passed explicitly. */
object SnapshotStateBridge {
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        Compose.run(composer) { state = androidx.compose.runtime.rememberUpdatedState(value) }
        // Throws if the block has not run by the time Compose.run returns.
        return state!!
    }
}
