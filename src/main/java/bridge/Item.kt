/*
 * Adds one LazyColumn item from Java with a content function.
 */
package bridge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** LazyListScope.item(content = ...) (Java can't call the synthetic `item$default`). */
object ItemBridge {
    /**
     * content takes the item scope, a Composer and the changed int.
     */
    @JvmStatic
    fun item(scope: LazyListScope, content: Function3<LazyItemScope, Composer, Int, Any?>) {
        // Inside the item, content is given the scope, the currentComposer at that point and a
        // changed value of 0.
        scope.item { content.invoke(this, currentComposer, 0) }
    }
}
