package bridge

import androidx.compose.ui.text.input.PlatformTextInputService
import java.util.concurrent.atomic.AtomicReference

/** compose-ui-text's `TextInputService`: its private `_currentInputSession` and `platformTextInputService`. */
object TextInputServiceBridge {
    private const val OWNER = "androidx.compose.ui.text.input.TextInputService"

    /**
     * This is the service's own AtomicReference, not a copy, so compareAndSet on it changes the
     * session the service sees.
     */
    @JvmStatic
    fun get_currentInputSession(service: Any): AtomicReference<Any?> =
        @Suppress("UNCHECKED_CAST") (Reflect.field(OWNER, "_currentInputSession").get(service) as AtomicReference<Any?>)

    @JvmStatic
    fun getPlatformTextInputService(service: Any): PlatformTextInputService =
        Reflect.field(OWNER, "platformTextInputService").get(service) as PlatformTextInputService
}
