package relocation

import l1.n_2

/**
 * Node that is listed in its [registry] while attached.
 */
internal class BringIntoViewRequesterNode :
    n_2() {
    /**
     * Only C0 and D0 read this, so assigning it does not by itself move the node.
     */
    var registry: RequesterRegistry? = null

    override fun C0() {
        // Drop any earlier entry, then register with the current registry.
        val newRegistry = registry
        registry?.requesters?.k(this)
        newRegistry?.requesters?.c(this)
        registry = newRegistry
    }

    override fun D0() {
        registry?.requesters?.k(this)
    }

    override fun z0() = false
}
