/*
 * Builds two private library objects by reflection: the click data provider of a
 * TextContextMenuGestureNode and the suspend lambda of its tryShowContextMenu, which takes that
 * provider as an argument.
 */
package bridge

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import kotlin.coroutines.Continuation

/** foundation's package-private TextContextMenuGestureNode: its ClickTextContextMenuDataProvider and the `tryShowContextMenu` suspend lambda. */
object TextContextMenuGestureNodeBridge {
    private const val OWNER = "androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode"

    @JvmStatic
    fun ClickTextContextMenuDataProvider(node: Any, offset: Long): Any {
        // As an inner class, its constructor takes the owning node first and then the offset as a
        // primitive long.
        val constructor = Class.forName("$OWNER\$ClickTextContextMenuDataProvider").getDeclaredConstructor(Class.forName(OWNER), Long::class.javaPrimitiveType)
        // Needed because the constructor is not public.
        constructor.isAccessible = true
        return constructor.newInstance(node, offset)
    }

    @JvmStatic
    fun tryShowContextMenu(node: Any, offset: Long, provider: TextContextMenuProvider, dataProvider: Any, completion: Continuation<*>?): Function2<*, *, *> {
        val constructor = Class.forName("$OWNER\$tryShowContextMenu\$1").getDeclaredConstructor(
            Class.forName(OWNER), Long::class.javaPrimitiveType, TextContextMenuProvider::class.java,
            Class.forName("$OWNER\$ClickTextContextMenuDataProvider"), Continuation::class.java,
        )
        constructor.isAccessible = true
        // dataProvider must be an instance of the ClickTextContextMenuDataProvider class, or
        // newInstance throws; completion is passed as is, null included.
        return constructor.newInstance(node, offset, provider, dataProvider, completion) as Function2<*, *, *>
    }
}
