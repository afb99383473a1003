package bridge

import android.content.Context
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** foundation's private `DefaultTextContextMenuDropdown(session, data)` (the default text context menu). */
object DefaultTextContextMenuDropdownBridge {
    private val method by lazy {
        Reflect.method(
            "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt",
            "DefaultTextContextMenuDropdown", TextContextMenuSession::class.java, TextContextMenuData::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        )
    }

    @JvmStatic
    fun DefaultTextContextMenuDropdown(session: TextContextMenuSession, data: TextContextMenuData, composer: Composer, changed: Int) {
        method.invoke(null, session, data, composer, changed)
    }

    private const val OWNER = "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt"

    /** Its `ContextMenuColumnBuilder` content (private lambda `DefaultTextContextMenuDropdown$lambda$0$0`): an item per component of [data]; [scope] is the internal `ContextMenuScope`. */
    @JvmStatic
    fun items(data: TextContextMenuData, scope: Any, context: Context?, session: TextContextMenuSession) {
        Reflect.method(OWNER, "DefaultTextContextMenuDropdown\$lambda\$0\$0", TextContextMenuData::class.java, Context::class.java, TextContextMenuSession::class.java, Class.forName("androidx.compose.foundation.contextmenu.ContextMenuScope"))
            .invoke(null, data, context, session, scope)
    }

    /** The Popup content of its private `OpenContextMenu` (lambda `OpenContextMenu$lambda$2`): the menu of [dataProvider]'s current data. */
    @Composable
    @JvmStatic
    fun OpenContextMenuContent(dataProvider: TextContextMenuDataProvider, session: TextContextMenuSession) {
        Reflect.method(OWNER, "OpenContextMenu\$lambda\$2", TextContextMenuDataProvider::class.java, TextContextMenuSession::class.java, Composer::class.java, Int::class.javaPrimitiveType!!)
            .invoke(null, dataProvider, session, currentComposer, 0)
    }
}
