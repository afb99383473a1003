package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.RowScope
import androidx.glance.layout.Row as GlanceRow

/**
 * Glance's Row as the Java code calls it: (modifier, verticalAlignment, content) plus the
 * defaults mask. The horizontal alignment was always the default (Start), so the calls leave it out. Mask
 * bit 1 leaves the modifier out, bit 4 the vertical alignment (0 Top, 1 CenterVertically, 2 Bottom).
 * [content] is the row's content lambda, a Function3 of (RowScope, Composer, Int).
 */
object GlanceRowBridge {
    @JvmStatic
    fun Row(
        modifier: GlanceModifier?,
        verticalAlignment: Int,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // A set bit 4 means Top whatever verticalAlignment holds; an unknown value also gives Top.
        val vertical = when {
            mask and 4 != 0 -> Alignment.Top
            verticalAlignment == 1 -> Alignment.CenterVertically
            verticalAlignment == 2 -> Alignment.Bottom
            else -> Alignment.Top
        }
        // changed is not passed on to the Glance call.
        Compose.run(composer) {
            // horizontalAlignment stays at Start; a set bit 1 or a null modifier gives the empty
            // GlanceModifier.
            GlanceRow(
                modifier = if (mask and 1 != 0 || modifier == null) GlanceModifier else modifier,
                verticalAlignment = vertical,
            ) {
                // A ComposableLambda is every FunctionN at once, so it is called as such rather than cast.
                @Suppress("UNCHECKED_CAST")
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
    }
}
