@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package bridge

import androidx.compose.ui.node.ComposeUiNode

/**
 * ComposeUiNode's node factory and setters as static fields, the form in which the recovered Java
 * layout code reads them (R8 had folded the companion getters into fields).
 */
object ComposeUiNodeBridge {
    @JvmField val Constructor = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetModifier = ComposeUiNode.SetModifier
    @JvmField val ApplyOnDeactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}
