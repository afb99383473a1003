/*
 * Reaches private members of LazyListState and LazyListScrollPosition by field name. The scroll
 * position, the item animator and the optional Remeasurement can be read. The last known
 * first-item key can be both read and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.layout.Remeasurement

/** foundation's private `LazyListState.scrollPosition`, `itemAnimator`, `remeasurement` and `LazyListScrollPosition.lastKnownFirstItemKey`. */
object LazyListStateBridge {
    /**
     * Owner class name for the three LazyListState lookups; LazyListScrollPosition is named
     * separately in its accessor.
     */
    private const val OWNER = "androidx.compose.foundation.lazy.LazyListState"

    /**
     * Casts the stored value to LazyListScrollPosition.
     */
    @JvmStatic
    val LazyListState.scrollPosition: LazyListScrollPosition
        get() = Reflect.field(OWNER, "scrollPosition").get(this) as LazyListScrollPosition

    /**
     * The animator's generic item type is unknown here, hence the star projection.
     */
    @JvmStatic
    val LazyListState.itemAnimator: LazyLayoutItemAnimator<*>
        get() = Reflect.field(OWNER, "itemAnimator").get(this) as LazyLayoutItemAnimator<*>

    /**
     * Nullable: the field may hold null, and the cast keeps that null.
     */
    @JvmStatic
    val LazyListState.remeasurement: Remeasurement?
        get() = Reflect.field(OWNER, "remeasurement").get(this) as Remeasurement?

    @JvmStatic
    var LazyListScrollPosition.lastKnownFirstItemKey: Any?
        get() = Reflect.field("androidx.compose.foundation.lazy.LazyListScrollPosition", "lastKnownFirstItemKey").get(this)
        set(value) = Reflect.field("androidx.compose.foundation.lazy.LazyListScrollPosition", "lastKnownFirstItemKey").set(this, value)
}
