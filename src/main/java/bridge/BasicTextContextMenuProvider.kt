package bridge

import androidx.compose.runtime.MutableState

/** foundation's `internal class BasicTextContextMenuProvider`: the private state behind its `session`. */
object BasicTextContextMenuProviderBridge {
    /**
     * This is the state backing the session property, so writing its value changes what session
     * reads.
     */
    @Suppress("UNCHECKED_CAST")
    val Any.`session$delegate`: MutableState<Any?>
        get() = Reflect.field("androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider", "session\$delegate").get(this) as MutableState<Any?>
}
