package bridge

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/** `LazyLayoutMeasurePolicy.measure(scope, constraints)` (a Constraints: mangled for Java); [constraints] is a boxed `Constraints`. */
object LazyLayoutMeasurePolicyBridge {
    /**
     * measure is an extension on the scope, hence with(policy). The constraints must be the boxed
     * Constraints, not its packed long.
     */
    @JvmStatic
    fun measure(policy: LazyLayoutMeasurePolicy, scope: LazyLayoutMeasureScope, constraints: Any): MeasureResult =
        with(policy) { scope.measure(constraints as Constraints) }
}
