@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.CoroutineScope

/**
 * The text field's own menu items of foundation's `addBasicTextFieldTextContextMenuComponents`
 * (its private lambda `$lambda$0$3`: cut, copy, paste, select all, autofill), as a
 * `(TextContextMenuBuilderScope) -> Unit`.
 */
object AddBasicTextFieldTextContextMenuComponentsBridge {
    private val method by lazy {
        Reflect.method(
            "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt",
            "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$3",
            TextFieldSelectionManager::class.java, CoroutineScope::class.java, Context::class.java, TextContextMenuBuilderScope::class.java,
        )
    }

    @JvmStatic
    fun items(manager: TextFieldSelectionManager, scope: CoroutineScope, context: Context): (TextContextMenuBuilderScope) -> Unit =
        { builder -> method.invoke(null, manager, scope, context, builder) }
}
