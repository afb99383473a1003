/*
 * Lets Java apply Modifier.size with a raw Float dp value.
 */
package bridge

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.size(Dp) (mangled for Java). */
object SizeBridge {
    /**
     * For example, 24f gives a 24.dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
