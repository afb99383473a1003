@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Wraps a suspending block. Kind 0 drops the result; any other kind freezes the MutablePreferences
 * it returns and hands back that same object.
 */
class TransformLambda(
    val block: suspend (Any?) -> Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        // Kind 0 discards the block's result and returns Unit. Any other kind requires a
        // MutablePreferences result, or the cast throws.
        when (kind) {
            0 -> {
                block(value)
                return Unit
            }
            else -> {
                val transformed = block(value)
                // The returned preferences can no longer be changed after this.
                (transformed as MutablePreferences).freeze()
                return transformed
            }
        }
    }
}
