@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold (mangled for Java). [default] is the real `$default` mask: bit 0 modifier,
 * 1 topBar, 2 bottomBar, 3 snackbarHost, 4 floatingActionButton, 5 fabPosition, 6 containerColor,
 * 7 contentColor, 8 contentWindowInsets. The slots are the recovered Java Function objects, run
 * with the slot's Composer (a cast to a composable function type would check the wrong arity).
 */
object ScaffoldBridge {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Compose.run(composer) {
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = { if (given(1)) topBar?.invoke(currentComposer, 0) },
                bottomBar = { if (given(2)) bottomBar?.invoke(currentComposer, 0) },
                snackbarHost = { if (given(3)) snackbarHost?.invoke(currentComposer, 0) },
                floatingActionButton = { if (given(4)) floatingActionButton?.invoke(currentComposer, 0) },
                floatingActionButtonPosition = if (given(5)) FabPosition(fabPosition) else FabPosition.End,
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
    }
}
