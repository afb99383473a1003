/*
 * Lets Java set a fixed height in dp.
 */
package bridge

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation-layout `Modifier.height(Dp)`. */
object HeightBridge {
    /**
     * The height arrives as a plain Float of dp; for example, 8f becomes 8.dp.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
