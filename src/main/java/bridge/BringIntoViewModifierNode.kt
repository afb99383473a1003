/*
 * Runs ui's suspend bringIntoView for a node on a continuation handed in by Java suspend code; the
 * file suppressions reach the internal extension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ui's `DelegatableNode.bringIntoView(boundsProvider)` run on the caller's continuation. */
object BringIntoViewModifierNodeBridge {
    /**
     * Returns COROUTINE_SUSPENDED when the request suspends, and the caller's continuation is
     * resumed later; otherwise the result comes back directly. A null boundsProvider is passed
     * through.
     */
    @JvmStatic
    fun bringIntoView(node: DelegatableNode, boundsProvider: Function0<Rect?>?, completion: Continuation<*>): Any? =
        suspend { node.bringIntoView(boundsProvider) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
