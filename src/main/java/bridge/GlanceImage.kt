package bridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.Image as GlanceImage

/**
 * Glance's Image as the recovered Java calls it: (provider, modifier, contentScale) with no
 * content description (R8 dropped the constant null, the colour filter and the defaults mask).
 * contentScale is ContentScale's value: 0 Crop, 1 Fit, 2 FillBounds.
 */
object GlanceImageBridge {
    @JvmStatic
    fun Image(provider: ImageProvider, modifier: GlanceModifier, contentScale: Int, composer: Composer, changed: Int) {
        val scale = when (contentScale) {
            0 -> ContentScale.Crop
            2 -> ContentScale.FillBounds
            else -> ContentScale.Fit
        }
        Compose.run(composer) { GlanceImage(provider, null, modifier, scale) }
    }
}
