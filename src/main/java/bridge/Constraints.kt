@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight

/** Constraints and Dp members (value classes, mangled for Java), on packed values. */
object ConstraintsBridge {
    /** The value of a boxed Dp. */
    @JvmStatic
    fun dp(boxed: Any?): Float = (boxed as Dp).value

    /** Dp equality (NaN, the unspecified Dp, equals itself). */
    @JvmStatic
    fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** The packed value of boxed Constraints. */
    @JvmStatic
    @JvmName("value")
    fun value(constraints: Constraints?): Long = constraints!!.value

    /** Dp.roundToPx() in the measure scope. */
    @JvmStatic
    fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    /** constraints.constrainHeight(height). */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with the `$default` mask (bit 0 minWidth … bit 3 maxHeight). */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, default: Int): Any {
        // Bits mirror the `$default` mask, and a set bit keeps the current value. Example: default
        // = 6 keeps maxWidth and minHeight.
        val c = Constraints(constraints)
        // Returned as Any, so Java gets boxed Constraints; ConstraintsBridge.value unpacks them
        // again.
        return c.copy(
            if (default and 1 != 0) c.minWidth else minWidth,
            if (default and 2 != 0) c.maxWidth else maxWidth,
            if (default and 4 != 0) c.minHeight else minHeight,
            if (default and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}
