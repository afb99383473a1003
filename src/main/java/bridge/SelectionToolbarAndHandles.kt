@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package bridge

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer

/**
 * foundation's CoreTextField SelectionToolbarAndHandles(manager, show), a private composable
 * there, reached by reflection (the restart lambda of a library composable merged into
 * app/theme/ThemeComposable kind 1; the app never builds that kind).
 */
object SelectionToolbarAndHandlesBridge {
    @JvmStatic
    fun selectionToolbarAndHandles(manager: TextFieldSelectionManager, show: Boolean, composer: Composer, changed: Int) {
        // The lookup repeats on each call. The primitive boolean and int types match the declared
        // parameters, and show and changed are unboxed on invoke.
        val method = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
            "SelectionToolbarAndHandles", TextFieldSelectionManager::class.java, Boolean::class.javaPrimitiveType,
            Composer::class.java, Int::class.javaPrimitiveType,
        )
        // Needed because the composable is private. Without it, invoke throws
        // IllegalAccessException.
        method.isAccessible = true
        method.invoke(null, manager, show, composer, changed)
    }
}
