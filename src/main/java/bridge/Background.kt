package bridge

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation `Modifier.background`: (Color, Shape) with a packed Compose Color, and (Brush). */
object BackgroundBridge {
    /**
     * color holds the packed Compose Color bits, and toULong passes them to Color unchanged.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** `background(brush)` (Java can't call the synthetic `background$default`). */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
