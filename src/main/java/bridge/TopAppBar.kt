package bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * material3 `TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets,
 * colors, scrollBehavior)` as the Java code calls it (Dp parameter: mangled for Java); the call passes
 * two of the last three. [default] is the real `$default` mask (bit 1 modifier, 3 actions,
 * 4 expandedHeight, 5 windowInsets, 6 colors, 7 scrollBehavior).
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarBridge {
    @JvmStatic
    fun topAppBar(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?, expandedHeight: Float, windowInsets: Any?, scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) {
        // A set bit in default means "use the default", so given(bit) is true only when that bit
        // is clear.
        fun given(bit: Int) = default and (1 shl bit) == 0
        Compose.run(composer) {
            // modifier, actions and windowInsets also fall back to their defaults when null.
            // navigationIcon has no mask bit, so null means an empty icon.
            TopAppBar(
                title = uncheckedCast<@Composable () -> Unit>(title),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                navigationIcon = if (navigationIcon != null) uncheckedCast<@Composable () -> Unit>(navigationIcon) else ({}),
                actions = if (given(3) && actions != null) uncheckedCast<@Composable RowScope.() -> Unit>(actions) else ({}),
                expandedHeight = if (given(4)) Dp(expandedHeight) else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = if (given(5) && windowInsets != null) windowInsets as WindowInsets else TopAppBarDefaults.windowInsets,
                colors = if (given(6) && scrollBehavior is TopAppBarColors) scrollBehavior else TopAppBarDefaults.topAppBarColors(),
                scrollBehavior = if (given(7)) scrollBehavior as? TopAppBarScrollBehavior else null,
            )
        }
    }
}
