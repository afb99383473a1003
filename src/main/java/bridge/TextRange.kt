@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import androidx.compose.foundation.text.selection.TextClassificationResult
import androidx.compose.ui.text.TextRange

/** TextRange (a value class) boxed and packed (start in the high 32 bits, end in the low), for Java. */
object TextRangeBridge {
    @JvmStatic
    fun packedValue(range: Any): Long = pack(range as TextRange)

    /**
     * The nullable return type makes Java receive a boxed TextRange object, not the raw Long.
     */
    @JvmStatic
    @JvmName("box")
    fun box(packedValue: Long): TextRange? = TextRange((packedValue shr 32).toInt(), packedValue.toInt())

    /** `TextRange.equals-impl0`: packed ranges compare by value. */
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = first == second

    /** `TextClassificationResult.selection`, packed. */
    @JvmStatic
    fun selection(result: TextClassificationResult): Long = pack(result.selection)

    /**
     * The layout matches TextFieldDelegateBridge.pack. The end is masked so it cannot overwrite
     * the start bits; for example, (1, 4) becomes 0x0000000100000004.
     */
    internal fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
