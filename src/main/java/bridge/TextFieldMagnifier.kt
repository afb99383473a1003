@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * The lambdas of foundation's `Modifier.textFieldMagnifier` (private there): the magnifier centre
 * and the platform magnifier that records the magnifier's size.
 */
object TextFieldMagnifierBridge {
    /** IntSize.Zero, boxed. */
    @JvmStatic
    fun zeroSize(): Any = IntSize.Zero

    /** `{ calculateSelectionMagnifierCenterAndroid(manager, magnifierSize) }`. */
    @JvmStatic
    fun center(manager: TextFieldSelectionManager, sizeState: MutableState<Any?>): Function0<Offset> =
        { calculateSelectionMagnifierCenterAndroid(manager, sizeState.value as IntSize) }

    /** `{ center -> Modifier.magnifier(...) }`, which stores the magnifier's size in [sizeState]. */
    @JvmStatic
    fun platformMagnifier(density: Density, sizeState: MutableState<Any?>): Function1<Function0<Offset>, Modifier> = { center ->
        Modifier.magnifier(
            sourceCenter = { center() },
            onSizeChanged = { size -> sizeState.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) } },
            useTextDefault = true,
            platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform(),
        )
    }
}
