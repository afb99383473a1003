package bridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.Image as GlanceImage

/**
 * Glance's Image as the Java code calls it: (provider, modifier, contentScale) with no
 * content description (no constant null, colour filter or defaults mask).
 * contentScale is ContentScale's value: 0 Crop, 1 Fit, 2 FillBounds.
 */
object GlanceImageBridge {
    @JvmStatic
    fun Image(provider: ImageProvider, modifier: GlanceModifier, contentScale: Int, composer: Composer, changed: Int) {
        // 1 and any unknown value fall back to Fit.
        val scale = when (contentScale) {
            0 -> ContentScale.Crop
            2 -> ContentScale.FillBounds
            else -> ContentScale.Fit
        }
        // contentDescription is always null; colorFilter stays default and changed is not passed
        // on.
        Compose.run(composer) { GlanceImage(provider, null, modifier, scale) }
    }
}
