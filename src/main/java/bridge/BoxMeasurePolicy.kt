/*
 * Calls foundation-layout's internal maybeCachedBoxMeasurePolicy by reflection, resolving the
 * static method again on every call.
 */
package bridge

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's internal `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)` (BoxKt). */
object BoxMeasurePolicyBridge {
    /**
     * The lookup needs the primitive boolean class to match; invoke unboxes the Kotlin Boolean.
     */
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        Reflect.method("androidx.compose.foundation.layout.BoxKt", "maybeCachedBoxMeasurePolicy", Alignment::class.java, Boolean::class.javaPrimitiveType!!)
            .invoke(null, alignment, propagateMinConstraints) as MeasurePolicy
}
