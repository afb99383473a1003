package app.vector

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import container.Container
import layout.Dimensions
import layout.ItemColumn
import menu.MenuItems
import menu.MenuState
import popup.PopupAnchor
import popup.PopupDefaults

/**
 * Composables for showing themed drawables and anchored popups.
 */
object VectorResourceLoader {

    /**
     * Shows the menu items in a column, built with the current context.
     */
    @Composable
    fun KgVectorProvider(
        menuState: MenuState,
        items: MenuItems,
    ) {
        val context = LocalContext.current
        ItemColumn { items.build(this, context, menuState) }
    }

    /**
     * Resolves a theme attribute to a drawable and draws it, optionally tinted.
     * Draws nothing when the attribute does not resolve.
     */
    @Composable
    fun loadVectorResource(
        resId: Int,
        color: Color,
    ) {
        val context = LocalContext.current
        val id = remember(context, resId) {
            // Index 0 is the only attribute requested, and -1 comes back when the theme does not
            // define it. Keyed on context so a theme change resolves it again.
            context.obtainStyledAttributes(intArrayOf(resId)).getResourceId(0, -1)
        }
        // painterResource needs a real resource id, so stop here when the attribute is missing
        // rather than pass -1 on.
        if (id == -1) return

        val imageVector = painterResource(id)

        val colorFilter = remember(color) {
            // Unspecified keeps the drawable's own colors; any other color tints it.
            if (color == Color.Unspecified) null else ColorFilter.tint(color)
        }
        Box(Modifier.size(Dimensions.iconSize).paint(imageVector, colorFilter = colorFilter))
    }

    /**
     * Shows a popup positioned at the given anchor; dismissing it closes the menu.
     */
    @Composable
    fun bindContentState(
        menuState: MenuState,
        state: PopupAnchor,
        setter: () -> Unit,
    ) {
        // Keyed on the anchor so the position provider survives recomposition and is rebuilt only
        // when the anchor changes.
        val function = remember(state) {
            val reportPosition = { state.report(setter) }
            AnchoredPositionProvider { reportPosition() }
        }
        Popup(
            popupPositionProvider = function,
            onDismissRequest = { menuState.dismiss() },
            properties = defaultInherit,
        ) {
            PopupContent(state, menuState)
        }
    }

    /**
     * Places the content inside a styled container.
     */
    @Composable
    fun layoutContent(
        modifier: Modifier,
        state: @Composable () -> Unit,
    ) {
        Container(modifier, PopupDefaults.style, content = state)
    }

    /**
     * Focusable so the popup takes key input, letting a back press reach onDismissRequest.
     */
    @JvmField
    val defaultInherit = PopupProperties(focusable = true)
}
