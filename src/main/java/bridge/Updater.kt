@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Updater.set / Updater.reconcile (value-class members, mangled for Java). */
object UpdaterBridge {
    @JvmStatic
    fun set(value: Any?, block: Function2<*, *, *>, composer: Composer) {
        // A Function2 whose first argument is the node has the same shape as the receiver lambda.
        // Updater.set runs block when inserting or when value differs from the remembered one.
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(Any?) -> Unit)
    }

    @JvmStatic
    fun reconcile(block: Function1<*, *>, composer: Composer) {
        // reconcile runs block on every recomposition, not only when something changes.
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)
    }
}
