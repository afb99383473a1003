package bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** foundation-layout's private `FillWholeMaxWidth` that compiled calls read: `Modifier.fillMaxWidth()`. */
object FillMaxWidthBridge {
    /**
     * Built once when the class loads; fillMaxWidth() defaults to fraction 1f.
     */
    @JvmField
    val FillWholeMaxWidth: Modifier = Modifier.fillMaxWidth()
}
