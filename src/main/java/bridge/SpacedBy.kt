package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** `Arrangement.spacedBy(space)`, whose Dp parameter Java can't name. */
object SpacedByBridge {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
