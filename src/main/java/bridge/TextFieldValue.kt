package bridge

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue's selection and constructor (mangled for Java: TextRange is a value class). */
object TextFieldValueBridge {
    /** The selection, packed (start in the upper 32 bits, end in the lower). */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = TextRangeBridge.pack(value.selection)

    /** TextFieldValue(text, TextRange(start, end)). */
    @JvmStatic
    fun textFieldValue(text: AnnotatedString, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
}
