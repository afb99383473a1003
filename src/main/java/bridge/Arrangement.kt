/*
 * Wraps a dp Float in Dp for Arrangement.spacedBy, whose Dp parameter hides it from Java.
 */
package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(Dp) (mangled for Java). */
object ArrangementBridge {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
