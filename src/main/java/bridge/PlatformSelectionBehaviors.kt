/*
 * Reads two private fields of foundation's PlatformSelectionBehaviorsImpl by reflection, with the
 * instance typed as Any.
 */
package bridge

import kotlinx.coroutines.sync.Mutex

/** foundation's private `PlatformSelectionBehaviorsImpl.AssistantItemKey` and `mutex`. */
object PlatformSelectionBehaviorsBridge {
    private const val OWNER = "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl"

    /**
     * The key is returned untyped and may be null.
     */
    @JvmStatic
    fun AssistantItemKey(behaviors: Any): Any? = Reflect.field(OWNER, "AssistantItemKey").get(behaviors)

    /**
     * The cast throws if the field is null.
     */
    @JvmStatic
    fun mutex(behaviors: Any): Mutex = Reflect.field(OWNER, "mutex").get(behaviors) as Mutex
}
