package bridge

import android.view.ActionMode
import android.view.View

/** foundation's private `view`/`actionMode` of AndroidTextContextMenuToolbarProvider and its package-private FloatingTextActionModeCallback. */
object AndroidTextContextMenuToolbarProviderBridge {
    private const val OWNER = "androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider"

    @JvmStatic
    fun view(provider: Any): View = Reflect.field(OWNER, "view").get(provider) as View

    @JvmStatic
    fun setActionMode(provider: Any, actionMode: ActionMode?) {
        Reflect.field(OWNER, "actionMode").set(provider, actionMode)
    }

    @JvmStatic
    fun FloatingTextActionModeCallback(callback: Any): ActionMode.Callback {
        val constructor = Class.forName("androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback")
            .getDeclaredConstructor(Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback"))
        constructor.isAccessible = true
        return constructor.newInstance(callback) as ActionMode.Callback
    }
}
