/*
 * Reads foundation's context-menu icon colour and divider sizes as plain longs and dp floats that
 * Java can take.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec

/** foundation's context-menu colours and sizes (`ContextMenuColors`, `ContextMenuSpec`). */
object ContextMenuBridge {
    /**
     * Color.value is a ULong, and toLong keeps the same 64 bits, the packed form that Color(ULong)
     * accepts back.
     */
    @JvmStatic
    fun iconColor(colors: Any): Long = (colors as ContextMenuColors).iconColor.value.toLong()

    /** `ContextMenuSpec.DividerVerticalPadding` in dp. */
    @JvmStatic
    fun dividerVerticalPadding(): Float = ContextMenuSpec.DividerVerticalPadding.value

    /** `ContextMenuSpec.DividerHeight` in dp. */
    @JvmStatic
    fun dividerHeight(): Float = ContextMenuSpec.DividerHeight.value
}
