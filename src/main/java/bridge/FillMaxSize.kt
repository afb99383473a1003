package bridge

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** foundation-layout's private `FillWholeMaxSize` that compiled calls read: `Modifier.fillMaxSize()`. */
object FillMaxSizeBridge {
    /**
     * Built once when the class loads; fillMaxSize() defaults to fraction 1f.
     */
    @JvmField
    val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()
}
