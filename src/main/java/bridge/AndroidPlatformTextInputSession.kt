/*
 * Exposes two private members of AndroidPlatformTextInputSession to Java: its textInputService
 * field and the static body of its startInputMethod lambda.
 */
package bridge

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope

/** compose-ui's `AndroidPlatformTextInputSession`: its private `textInputService` and session-initializer lambda. */
object AndroidPlatformTextInputSessionBridge {
    private const val OWNER = "androidx.compose.ui.platform.AndroidPlatformTextInputSession"

    @JvmStatic
    fun getTextInputService(session: Any): TextInputService = Reflect.field(OWNER, "textInputService").get(session) as TextInputService

    /**
     * The lambda's static form takes the captured request and session before the scope; the
     * session class is loaded by name, so [session] must be one.
     */
    @JvmStatic
    fun `startInputMethod$lambda$0`(request: PlatformTextInputMethodRequest, session: Any, scope: CoroutineScope): Any =
        Reflect.method(OWNER, "startInputMethod\$lambda\$0", PlatformTextInputMethodRequest::class.java, Class.forName(OWNER), CoroutineScope::class.java)
            .invoke(null, request, session, scope)
}
