@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridge

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

/** `ScrollingLogic`'s `Offset.toFloat()` (mangled for its value-class receiver) on a packed offset. */
object ScrollingLogicBridge {
    @JvmStatic
    fun ScrollingLogic.toFloat(offset: Long): Float = with(this) { Offset(offset).toFloat() }
}
