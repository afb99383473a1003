@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange

/** foundation's internal `TextFieldSelectionManager.latestSelection` (a TextRange: mangled for Java). */
object TextFieldSelectionManagerBridge {
    /**
     * JvmName keeps the plain name for Java. The nullable return type gives Java a boxed TextRange
     * or null.
     */
    @JvmStatic
    @JvmName("latestSelection")
    fun latestSelection(manager: TextFieldSelectionManager): TextRange? = manager.latestSelection
}
