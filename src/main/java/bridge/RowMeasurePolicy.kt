/*
 * Calls foundation-layout's rowMeasurePolicy by reflection with the caller's composer and changed
 * flags, and returns its MeasurePolicy.
 */
package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's composable `rowMeasurePolicy(horizontalArrangement, verticalAlignment)` (RowKt), with the explicit composer. */
object RowMeasurePolicyBridge {
    /**
     * The method is static, so the receiver is null; the parameter types must match its declared
     * signature exactly, with the changed flags as a primitive int.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        Reflect.method(
            "androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy",
            Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        ).invoke(null, horizontalArrangement, verticalAlignment, composer, changed) as MeasurePolicy
}
