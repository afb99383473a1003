/*
 * Invokes navigation-compose's private SaveableStateProvider composable by reflection, passing the
 * holder, content, composer and changed flags through unchanged.
 */
package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** navigation-compose's private `SaveableStateHolder.SaveableStateProvider(content)` (NavBackStackEntryProvider.kt). */
object SaveableStateProviderBridge {
    /**
     * Looked up on first use and reused for every later call.
     */
    private val method by lazy {
        Reflect.method(
            "androidx.navigation.compose.NavBackStackEntryProviderKt",
            "SaveableStateProvider", SaveableStateHolder::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        )
    }

    @JvmStatic
    fun SaveableStateProvider(holder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The method is static, so the receiver is null.
        method.invoke(null, holder, content, composer, changed)
    }
}
