package relocation

import androidx.compose.ui.Modifier

/**
 * Node that is listed in its [registry] while attached.
 */
internal class BringIntoViewRequesterNode :
    Modifier.Node() {
    /**
     * Only onAttach and onDetach read this, so assigning it does not by itself move the node.
     */
    var registry: RequesterRegistry? = null

    override fun onAttach() {
        // Drop any earlier entry, then register with the current registry.
        val newRegistry = registry
        registry?.requesters?.remove(this)
        newRegistry?.requesters?.add(this)
        registry = newRegistry
    }

    override fun onDetach() {
        registry?.requesters?.remove(this)
    }

    override val shouldAutoInvalidate = false
}
