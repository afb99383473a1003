package bridge

import androidx.compose.material3.ColorScheme

/** material3 `ColorScheme` colour getters, as packed Compose Color longs. */
object ColorSchemeBridge {
    /**
     * Returns packed Color bits, which ColorBridge.box turns back into a Color.
     */
    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()
}
