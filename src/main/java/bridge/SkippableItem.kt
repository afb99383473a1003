/*
 * Invokes foundation's private SkippableItem composable for one lazy-layout item by reflection,
 * forwarding all arguments unchanged.
 */
package bridge

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer

/** foundation's private `SkippableItem(itemProvider, saveableStateHolder, index, key)` (LazyLayoutItemContentFactory.kt). */
object SkippableItemBridge {
    /**
     * The lookup runs once, on first use; its parameter types must match the declared method, with
     * the holder typed as Object.
     */
    private val method by lazy {
        Reflect.method(
            "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt", "SkippableItem-JVlU9Rs",
            LazyLayoutItemProvider::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        )
    }

    @JvmStatic
    fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any?, composer: Composer, changed: Int) {
        // The method is static, so the receiver is null.
        method.invoke(null, itemProvider, saveableStateHolder, index, key, composer, changed)
    }
}
