package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * rememberComposableLambda(key, tracked = true, block) as the Java code calls it (without
 * the constant `tracked` and the changed flags): the lambda is kept in the composition under [key].
 */
object RememberComposableLambdaBridge {
    /**
     * tracked is always true. key must stay the same across recompositions for the same lambda to
     * be kept.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
