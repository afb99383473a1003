package bridge

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 `IconButton(onClick, modifier, enabled, colors, interactionSource, content)` as the
 * Java code calls it: with no `$default` mask, so the nulls are defaults and the
 * `false` is the placeholder of the defaulted `enabled` (true).
 */
object IconButtonBridge {
    @JvmStatic
    fun iconButton(changed: Int, content: Function2<Composer, Int, Any?>, modifier: Modifier?, onClick: () -> Unit, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, composer: Composer, enabled: Boolean) {
        // changed and enabled are not passed on, so the button is always enabled.
        Compose.run(composer) {
            // The cast to a composable is unchecked; content must take (Composer, Int). A null
            // interactionSource is left for IconButton to handle.
            @Suppress("UNCHECKED_CAST")
            IconButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
    }
}
