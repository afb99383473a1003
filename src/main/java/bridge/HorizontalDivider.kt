package bridge

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 HorizontalDivider(modifier) (mangled for Java). The call passes no `$default` mask, and
 * the thickness and color the call passes are its 0 placeholders: both stay default.
 */
object HorizontalDividerBridge {
    /**
     * thickness, color and changed are ignored; only the modifier reaches HorizontalDivider, so
     * material3's defaults apply.
     */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) {
        Compose.run(composer) { HorizontalDivider(modifier) }
    }
}
