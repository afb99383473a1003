package bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color) (mangled for Java: a Color parameter). */
object SolidColorBridge {
    /**
     * value holds Color's packed bits. toULong keeps them unchanged, sign bit included.
     */
    @JvmStatic
    fun solidColor(value: Long): SolidColor = SolidColor(Color(value.toULong()))
}
