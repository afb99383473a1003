@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package bridge

import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable

/**
 * OffsetNode's x / y (Dp, mangled for Java) rounded to pixels in the placement scope, and its
 * rtlAware. OffsetNode is not visible to Java, so the node is passed as a Modifier.Node.
 */
object OffsetNodeBridge {
    /**
     * roundToPx uses the placement scope's density. For example, x = 3.3.dp at density 2 is 6.6
     * px, which rounds to 7. node must be an OffsetNode, or the cast throws.
     */
    @JvmStatic
    fun x(scope: Placeable.PlacementScope, node: Modifier.Node): Int = with(scope) { (node as OffsetNode).x.roundToPx() }

    @JvmStatic
    fun y(scope: Placeable.PlacementScope, node: Modifier.Node): Int = with(scope) { (node as OffsetNode).y.roundToPx() }

    /**
     * node must be an OffsetNode, or the cast throws.
     */
    @JvmStatic
    fun rtlAware(node: Modifier.Node): Boolean = (node as OffsetNode).rtlAware
}
