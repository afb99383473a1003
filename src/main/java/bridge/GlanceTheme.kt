package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceTheme
import androidx.glance.color.ColorProviders
import androidx.glance.GlanceTheme as GlanceThemeComposable

/** Glance's GlanceTheme(colors, content) as the Java code calls it (no defaults mask). */
object GlanceThemeBridge {
    /** A null [colors] keeps the current theme's colours (the parameter's default); [content] is a Function2 of (Composer, Int). */
    @JvmStatic
    fun GlanceTheme(colors: ColorProviders?, content: Any, composer: Composer, changed: Int) {
        Compose.run(composer) {
            // GlanceTheme.colors is read in this composition, so a null colors keeps the enclosing
            // theme's colours.
            GlanceThemeComposable(colors ?: GlanceTheme.colors) {
                // content runs with the current composer and changed 0, whatever changed was
                // passed in.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
    }
}
