package app.health

import metrics.MetricSummary

/**
 * The dashboard grid's key and content-type lambdas (merged, [kind] picks one): 25 = a summary's
 * key (its metric's key); 4 = the key of the item at an index, through [selector]; 1 = the content
 * type of the item at an index (none).
 */
class ItemKeyLambda : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val selector: Function1<Any?, Any?>?
    @JvmField val items: List<*>?

    constructor(kind: Int) {
        // For the kinds with no captures, 25 and 1.
        this.kind = kind
        this.selector = null
        this.items = null
    }

    constructor(kind: Int, items: List<*>) {
        this.kind = kind
        this.selector = null
        this.items = items
    }

    constructor(kind: Int, selector: Function1<Any?, Any?>, items: List<*>) {
        this.kind = kind
        this.selector = selector
        this.items = items
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Two summaries of the same metric would give the same key.
        25 -> (p1 as MetricSummary).metric.key
        // p1 is an index into items. Kind 4 needs the three-argument constructor, because both
        // selector and items are used.
        4 -> selector!!.invoke(items!![(p1 as Number).toInt()])
        else -> null
    }
}
