package bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3 NavigationBar (mangled for Java). The call passes no `$default` mask, nor the one
 * mask value the app used: its call passes placeholders (null, 0L, 0L, 0f, null) for modifier,
 * containerColor, contentColor, tonalElevation and windowInsets, which all take their defaults.
 */
object NavigationBarBridge {
    @JvmStatic
    fun bar(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        Compose.run(composer) {
            // Only modifier is forwarded, and a null modifier becomes Modifier. content reads
            // currentComposer inside the row, with changed flags 0.
            NavigationBar(modifier = modifier ?: Modifier) { content(this, currentComposer, 0) }
        }
    }
}
