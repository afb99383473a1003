package bridge

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** `Spacer(modifier)` as the Java code calls it (without the constant `$changed`). */
object SpacerBridge {
    /**
     * Only the modifier is forwarded. Spacer draws no content of its own.
     */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        Compose.run(composer) { Spacer(modifier) }
    }
}
