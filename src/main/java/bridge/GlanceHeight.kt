package bridge

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height as glanceHeight

/** Glance's GlanceModifier.height(Dp), mangled for Java; the Dp comes as its Float value. */
object GlanceHeightBridge {
    /**
     * The alias keeps the library's height apart from this function's own name.
     */
    @JvmStatic
    fun height(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.glanceHeight(dp.dp)
}
