/*
 * Exposes foundation-layout's internal RowScopeInstance singleton to Java.
 */
package bridge

import androidx.compose.foundation.layout.RowScope

/** foundation-layout's internal `RowScopeInstance` object. */
object RowScopeInstanceBridge {
    /**
     * Read once, when this object initializes.
     */
    @JvmField
    val INSTANCE: RowScope = Reflect.field("androidx.compose.foundation.layout.RowScopeInstance", "INSTANCE").get(null) as RowScope
}
