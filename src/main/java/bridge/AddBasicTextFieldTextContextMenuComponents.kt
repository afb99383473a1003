@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.CoroutineScope

/**
 * The text field's own menu items of foundation's `addBasicTextFieldTextContextMenuComponents`
 * (its private lambda `$lambda$0$3`: cut, copy, paste, select all, autofill), as a
 * `(TextContextMenuBuilderScope) -> Unit`.
 */
object AddBasicTextFieldTextContextMenuComponentsBridge {
    /**
     * Looked up on the first items() call and then cached. If the lookup throws, lazy tries it
     * again on the next access.
     */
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

    /**
     * suspendAction appends its index to this name, so only the numbers listed in its doc resolve
     * to a class.
     */
    private const val OWNER = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt"

    /** Its suspend menu actions `addBasicTextFieldTextContextMenuComponents$1$2$1$1` .. `$3` (cut, copy, paste), by number. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun suspendAction(index: Int, manager: TextFieldSelectionManager): Function1<Any?, Any?> =
        Reflect.construct("${OWNER}\$addBasicTextFieldTextContextMenuComponents\$1\$2\$1\$$index", manager, null) as Function1<Any?, Any?>

    /** Its menu lambdas `addBasicTextFieldTextContextMenuComponents$lambda$0$3$0$0` .. `$2` (select-all close check, select all, autofill), by number. */
    @JvmStatic
    fun menuAction(index: Int, manager: TextFieldSelectionManager): Function0<Any?> {
        // Unlike items(), this looks the method up again on each menuAction call. The lambda it
        // returns reuses that one lookup.
        val method = Reflect.method(OWNER, "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$3\$0\$$index", TextFieldSelectionManager::class.java)
        return { method.invoke(null, manager) }
    }

    /** Its `textFieldSuspendItem` click (lambda `$lambda$0$textFieldSuspendItem$1`): launches [action] in [scope]. */
    @JvmStatic
    fun textFieldSuspendItemOnClick(scope: CoroutineScope, action: Function1<*, *>): Function0<Any?> {
        val method = Reflect.method(OWNER, "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$textFieldSuspendItem\$1", CoroutineScope::class.java, Function1::class.java)
        return { method.invoke(null, scope, action) }
    }

    /** Its `textFieldItem` click (lambda `$lambda$0$textFieldItem$0`): runs [onClick], then closes the session unless [closePredicate] says no. */
    @JvmStatic
    fun textFieldItemOnClick(onClick: Function0<*>, closePredicate: Function0<*>?): Function1<TextContextMenuSession, Unit> {
        val method = Reflect.method(OWNER, "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$textFieldItem\$0", Function0::class.java, Function0::class.java, TextContextMenuSession::class.java)
        // closePredicate may be null and is passed on as null.
        return { session -> method.invoke(null, onClick, closePredicate, session) }
    }
}
