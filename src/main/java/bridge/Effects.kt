@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Compose runtime effects as the compiled lambdas call them, with the Composer passed explicitly
 * (Kotlin can't call these composables outside a composable).
 */
object EffectsBridge {
    /** `createCompositionCoroutineScope(EmptyCoroutineContext, composer)` (what `rememberCoroutineScope()` remembers). */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /**
     * effect must be a DisposableEffectScope receiver lambda; the unchecked cast fails only when
     * it runs. The effect is disposed and rerun when key changes.
     */
    @JvmStatic
    fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        Compose.run(composer) { androidx.compose.runtime.DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /**
     * block is cancelled and relaunched when key changes, and cancelled when the call leaves the
     * composition.
     */
    @JvmStatic
    fun LaunchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        Compose.run(composer) { androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}
