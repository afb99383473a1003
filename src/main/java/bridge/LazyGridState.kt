/*
 * Reaches private members of LazyGridState and LazyGridScrollPosition by field name. The scroll
 * position object and the optional Remeasurement can be read. The last known first-item key can be
 * both read and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.layout.Remeasurement

/** foundation's private `LazyGridState.scrollPosition`, `remeasurement` and `LazyGridScrollPosition.lastKnownFirstItemKey`. */
object LazyGridStateBridge {
    /**
     * Owner class name for the two LazyGridState lookups; the scroll position's own class is named
     * in its accessor.
     */
    private const val OWNER = "androidx.compose.foundation.lazy.grid.LazyGridState"

    /**
     * Casts the stored value to LazyGridScrollPosition.
     */
    @JvmStatic
    val LazyGridState.scrollPosition: LazyGridScrollPosition
        get() = Reflect.field(OWNER, "scrollPosition").get(this) as LazyGridScrollPosition

    /**
     * Nullable: the field may hold null, and the cast keeps that null.
     */
    @JvmStatic
    val LazyGridState.remeasurement: Remeasurement?
        get() = Reflect.field(OWNER, "remeasurement").get(this) as Remeasurement?

    @JvmStatic
    var LazyGridScrollPosition.lastKnownFirstItemKey: Any?
        get() = Reflect.field("androidx.compose.foundation.lazy.grid.LazyGridScrollPosition", "lastKnownFirstItemKey").get(this)
        set(value) = Reflect.field("androidx.compose.foundation.lazy.grid.LazyGridScrollPosition", "lastKnownFirstItemKey").set(this, value)
}
