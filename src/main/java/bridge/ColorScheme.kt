package bridge

import androidx.compose.material3.ColorScheme

/** ColorScheme's Color getters (mangled for Java), as packed Color longs. */
object ColorSchemeBridge {
    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()
}
