/*
 * Rebuilds a material3 Scaffold call from Java-style arguments: a default mask picks which
 * arguments are used and which fall back to material3 defaults. Colors arrive as packed Longs, and
 * slot functions are cast to composable lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold (mangled for Java). [default] is the real `$default` mask: bit 0 modifier,
 * 1 topBar, 2 bottomBar, 3 snackbarHost, 4 floatingActionButton, 5 fabPosition, 6 containerColor,
 * 7 contentColor, 8 contentWindowInsets.
 */
object ScaffoldBridge {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?, floatingActionButton: Function2<*, *, *>?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        // A parameter counts as given when its bit is clear; for example, default = 0b10 drops
        // topBar, while 0 keeps every argument.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // A slot that is missing or null becomes an empty composable instead of being passed as
        // null.
        fun slot(bit: Int, f: Function2<*, *, *>?): @Composable () -> Unit =
            if (given(bit) && f != null) uncheckedCast(f) else ({})
        Compose.run(composer) {
            // Computed before the Scaffold call because the default contentColor below is derived
            // from it through contentColorFor.
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            // Packed Longs become Colors again through toULong, and fabPosition is wrapped into
            // FabPosition; modifier and insets fall back when their bit is set or they are null.
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = slot(1, topBar),
                bottomBar = slot(2, bottomBar),
                snackbarHost = slot(3, snackbarHost),
                floatingActionButton = slot(4, floatingActionButton),
                floatingActionButtonPosition = if (given(5)) FabPosition(fabPosition) else FabPosition.End,
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                content = uncheckedCast<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}
