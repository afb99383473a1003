@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.foundation.text.contextmenu.provider.ProvideBasicTextContextMenu
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.round
import bridge.DefaultTextContextMenuDropdownBridge
import bridge.MaintainWindowPositionPopupPositionProviderBridge.MaintainWindowPositionPopupPositionProvider

/**
 * Composables for the text context menu dropdown: its items, their themed icons and its popup.
 */
object TextContextMenuDropdown {

    /**
     * Shows the menu items in a column, built with the current context.
     */
    @Composable
    fun DefaultTextContextMenuDropdown(
        session: TextContextMenuSession,
        items: TextContextMenuData,
    ) {
        // The Context is read once here and passed to the item builder.
        val context = LocalContext.current
        ContextMenuColumnBuilder { DefaultTextContextMenuDropdownBridge.items(items, this, context, session) }
    }

    /**
     * Resolves a theme attribute to a drawable and draws it, optionally tinted.
     * Draws nothing when the attribute does not resolve.
     */
    @Composable
    fun IconBox(
        attrId: Int,
        color: Color,
    ) {
        val context = LocalContext.current
        val id = remember(context, attrId) {
            // Index 0 is the only attribute requested, and -1 comes back when the theme does not
            // define it. Keyed on context so a theme change resolves it again.
            // The array is recycled once the id is read.
            context.obtainStyledAttributes(intArrayOf(attrId)).run { getResourceId(0, -1).also { recycle() } }
        }
        // painterResource needs a real resource id, so stop here when the attribute is missing
        // rather than pass -1 on.
        if (id == -1) return

        val painter = painterResource(id)

        val colorFilter = remember(color) {
            // Unspecified keeps the drawable's own colors; any other color tints it.
            if (color == Color.Unspecified) null else ColorFilter.tint(color)
        }
        // The box is always IconSize, whatever the drawable's own size, and the painter is drawn
        // inside it.
        Box(Modifier.size(ContextMenuSpec.IconSize).paint(painter, colorFilter = colorFilter))
    }

    /**
     * Shows a popup positioned at the given anchor; dismissing it closes the menu.
     */
    @Composable
    fun OpenContextMenu(
        session: TextContextMenuSession,
        dataProvider: TextContextMenuDataProvider,
        anchor: () -> LayoutCoordinates,
    ) {
        // Keyed on the data provider so the position provider survives recomposition and is rebuilt only
        // when the data provider changes.
        val positionProvider = remember(dataProvider) {
            // anchor() is called on each position request, so the current coordinates are used.
            // round() turns the Offset into an IntOffset.
            val reportPosition = { dataProvider.position(anchor()).round() }
            MaintainWindowPositionPopupPositionProvider(ContextMenuPopupPositionProvider({ reportPosition() }))
        }
        // Outside taps and back presses both end in onDismissRequest, which closes the session.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = { session.close() },
            properties = DefaultPopupProperties,
        ) {
            DefaultTextContextMenuDropdownBridge.OpenContextMenuContent(dataProvider, session)
        }
    }

    /**
     * Provides this dropdown as the text context menu of the content.
     */
    @Composable
    fun ProvideDefaultTextContextMenuDropdown(
        modifier: Modifier,
        content: @Composable () -> Unit,
    ) {
        ProvideBasicTextContextMenu(modifier, LocalTextContextMenuDropdownProvider, { session, dataProvider, anchor -> OpenContextMenu(session, dataProvider, anchor) }, content = content)
    }

    /**
     * Focusable so the popup takes key input, letting a back press reach onDismissRequest.
     */
    @JvmField
    val DefaultPopupProperties = PopupProperties(focusable = true)
}
