/*
 * Builds foundation's internal popup position provider around another provider, reaching its
 * constructor by reflection.
 */
package bridge

import androidx.compose.ui.window.PopupPositionProvider

/** foundation's private `MaintainWindowPositionPopupPositionProvider(popupPositionProvider)` (the text context menu's popup position). */
object MaintainWindowPositionPopupPositionProviderBridge {
    /**
     * Each call creates a new wrapper; if no constructor takes exactly one PopupPositionProvider,
     * the lookup throws NoSuchMethodException.
     */
    @JvmStatic
    fun MaintainWindowPositionPopupPositionProvider(popupPositionProvider: PopupPositionProvider): PopupPositionProvider =
        Reflect.constructor(
            "androidx.compose.foundation.text.contextmenu.internal.MaintainWindowPositionPopupPositionProvider", PopupPositionProvider::class.java,
        ).newInstance(popupPositionProvider) as PopupPositionProvider
}
