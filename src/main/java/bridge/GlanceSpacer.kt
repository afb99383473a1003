package bridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer as GlanceSpacer

/** Glance's Spacer(modifier) as the Java code calls it (without its constant defaults mask). */
object GlanceSpacerBridge {
    @JvmStatic
    fun Spacer(modifier: GlanceModifier, composer: Composer, changed: Int) {
        // changed is dropped; only the modifier reaches Spacer, as given.
        Compose.run(composer) { GlanceSpacer(modifier) }
    }
}
