/*
 * Lets Java measure a Measurable while it holds Constraints only as a boxed object.
 */
package bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** ui `Measurable.measure(Constraints)`; [constraints] is a boxed `Constraints`. */
object MeasureBridge {
    /**
     * The cast throws ClassCastException unless constraints is a boxed Constraints.
     */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)
}
