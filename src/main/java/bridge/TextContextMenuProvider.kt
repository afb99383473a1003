/*
 * Lets Java suspend code call showTextContextMenu; Java sees this extension with the provider as
 * its first argument.
 */
package bridge

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `TextContextMenuProvider.showTextContextMenu(dataProvider)` run on the caller's continuation, as the Java suspend bodies call it. */
object TextContextMenuProviderBridge {
    @JvmStatic
    fun TextContextMenuProvider.showTextContextMenu(dataProvider: TextContextMenuDataProvider, completion: Continuation<*>): Any? {
        // Starts the call on the current thread and returns either its result or the suspension
        // marker; if the call suspends, completion is resumed later.
        @Suppress("UNCHECKED_CAST")
        return suspend { showTextContextMenu(dataProvider) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
