@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join) (Java can't call its constructor); [default]: bit 1 miter. */
object StrokeBridge {
    /**
     * Only bit 1 is read, so width, cap and join are always used as given. For example, default 2
     * selects Stroke.DefaultMiter.
     */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, default: Int): Stroke =
        Stroke(width, if (default and 2 != 0) Stroke.DefaultMiter else miter, StrokeCap(cap), StrokeJoin(join))
}
