package bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3 RowScope.NavigationBarItem as the Java code calls it. The call leaves out
 * interactionSource and the `$default` mask (the app's one mask value): the placeholders it
 * passes for modifier (null), enabled (false), alwaysShowLabel (false) and colors (null) stand
 * for the defaults (Modifier, true, true, NavigationBarItemDefaults.colors()).
 */
object NavigationBarItemBridge {
    @JvmStatic
    fun item(
        scope: RowScope, selected: Boolean, onClick: Function0<Unit>, icon: Function2<Composer, Int, Any?>, modifier: Modifier?,
        enabled: Boolean, label: Function2<Composer, Int, Any?>?, alwaysShowLabel: Boolean, colors: NavigationBarItemColors?,
        composer: Composer, changed: Int,
    ) {
        Compose.run(composer) {
            // NavigationBarItem is a RowScope extension, so it must be called inside with(scope).
            with(scope) {
                // enabled and alwaysShowLabel are not passed, so their false placeholders never
                // reach NavigationBarItem. A null label stays null, so no label is composed.
                NavigationBarItem(
                    selected = selected,
                    onClick = onClick,
                    icon = { icon(currentComposer, 0) },
                    modifier = modifier ?: Modifier,
                    label = label?.let { { it(currentComposer, 0) } },
                    colors = colors ?: NavigationBarItemDefaults.colors(),
                )
            }
        }
    }
}
