/*
 * Reads the SaveableStateHolder held privately by LazyLayoutItemContentFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.saveable.SaveableStateHolder

/** foundation's private `LazyLayoutItemContentFactory.saveableStateHolder`. */
object LazyLayoutItemContentFactoryBridge {
    /**
     * The owner name comes from the class literal rather than a string, so it matches the imported
     * class.
     */
    @JvmStatic
    fun saveableStateHolder(factory: LazyLayoutItemContentFactory): SaveableStateHolder =
        Reflect.field(LazyLayoutItemContentFactory::class.java.name, "saveableStateHolder").get(factory) as SaveableStateHolder
}
