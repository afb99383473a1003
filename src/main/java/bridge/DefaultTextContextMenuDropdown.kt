package bridge

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composer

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
}
