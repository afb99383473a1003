/*
 * Rebuilds the TextRange that Java passes packed in a long and forwards it to foundation's
 * internal menu builder, which the file-wide suppressions make callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import android.content.Context
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.text.TextRange

/** foundation's `addProcessedTextContextMenuItems(context, editable, text, selection)` (a TextRange: mangled for Java); [selection] packed. */
object AddProcessedTextContextMenuItemsBridge {
    @JvmStatic
    fun addProcessedTextContextMenuItems(builder: TextContextMenuBuilderScope, context: Context, editable: Boolean, text: CharSequence, selection: Long) {
        // Start is the high 32 bits and end the low 32: packed 0x0000000300000007 becomes
        // TextRange(3, 7).
        builder.addProcessedTextContextMenuItems(context, editable, text, TextRange((selection shr 32).toInt(), selection.toInt()))
    }
}
