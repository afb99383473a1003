package bridge

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.ColorProvider as GlanceColorProvider

/** Glance's ColorProvider(Color), mangled for Java; the colour comes packed as a Long. */
object GlanceColorProviderBridge {
    /**
     * color is Color's packed value; toULong keeps the bits unchanged for Color's constructor.
     */
    @JvmStatic
    fun ColorProvider(color: Long): ColorProvider = GlanceColorProvider(Color(color.toULong()))
}
