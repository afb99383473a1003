/*
 * Lets Java draw a material3 Icon from an ImageVector. Unset parts are replaced by the library
 * defaults.
 */
package bridge

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(ImageVector, ...) (mangled for Java); [default]: bit 2 modifier, bit 3 tint. */
object IconBridge {
    /**
     * The tint arrives as Color's packed Long bits, and default is the mask of parameters that
     * were left out.
     */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // Compose.run is passed the caller's composer.
        Compose.run(composer) {
            // Mask value 4 (bit 2) or a null modifier gives a plain Modifier. Mask value 8 (bit 3)
            // ignores tint and uses LocalContentColor; for example, default = 8 with tint 0 draws
            // in the current content colour.
            Icon(
                imageVector, contentDescription,
                if (default and 4 == 0 && modifier != null) modifier else Modifier,
                if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
    }
}
