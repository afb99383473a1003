@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.node.ComposeUiNode

/**
 * ComposeUiNode's node factory and setters as static fields, the form in which the Java
 * layout code reads them (fields in place of the companion getters).
 */
object ComposeUiNodeBridge {
    /**
     * Each field is read once, when this object initialises, so Java sees the same captured
     * instance on every read.
     */
    @JvmField val Constructor: Function0<*> = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
    @JvmField val ApplyOnDeactivatedNodeAssertion: Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}
