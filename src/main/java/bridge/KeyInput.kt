package bridge

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/** KeyInputModifierNode.onKeyEvent(KeyEvent) (mangled for Java: KeyEvent is a value class; [event] is the boxed KeyEvent). */
object KeyInputBridge {
    /**
     * A null event fails the cast. The event must be the boxed compose KeyEvent, not the Android
     * event it wraps.
     */
    @JvmStatic
    fun onKeyEvent(node: KeyInputModifierNode, event: Any?): Boolean = node.onKeyEvent(event as KeyEvent)
}
