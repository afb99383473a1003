@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bridge

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Members that foundation's `TextFieldDelegate.draw` (with ui-text's `TextPainter.paint`, as inlined
 * in the CoreTextField draw lambda) uses with value classes (mangled for Java: TextRange, Color,
 * IntSize, TextOverflow, Offset/Size), on packed longs. TextRanges are packed with the start in the
 * high 32 bits and the end in the low 32 bits, like TextFieldValueBridge.selection.
 */
object TextFieldDelegateBridge {
    /**
     * Packed with pack() below, so collapsed, min and max here read it back in the same layout.
     */
    @JvmStatic
    fun selectionPreviewHighlightRange(state: LegacyTextFieldState): Long = pack(state.selectionPreviewHighlightRange)

    @JvmStatic
    fun deletionPreviewHighlightRange(state: LegacyTextFieldState): Long = pack(state.deletionPreviewHighlightRange)

    /**
     * Color.value is a ULong. toLong keeps all 64 bits, so toULong in setColor, alpha and paint
     * restores the same Color.
     */
    @JvmStatic
    fun selectionBackgroundColor(state: LegacyTextFieldState): Long = state.selectionBackgroundColor.value.toLong()

    /** TextRange.collapsed / min / max of a packed range. */
    @JvmStatic
    fun collapsed(range: Long): Boolean = unpack(range).collapsed

    /**
     * min and max order the two ends, so a reversed range with start > end still gives the lower
     * and higher offsets.
     */
    @JvmStatic
    fun min(range: Long): Int = unpack(range).min

    @JvmStatic
    fun max(range: Long): Int = unpack(range).max

    /** Paint.color = color. */
    @JvmStatic
    fun setColor(paint: Paint, color: Long) {
        paint.color = Color(color.toULong())
    }

    /** TextStyle.color, packed. */
    @JvmStatic
    fun color(style: TextStyle): Long = style.color.value.toLong()

    /** TextForegroundStyle.color, packed. */
    @JvmStatic
    fun color(foreground: TextForegroundStyle): Long = foreground.color.value.toLong()

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun packed(color: Any): Long = (color as Color).value.toLong()

    /** Color.alpha of a packed Color. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** Color.Black, packed. */
    @JvmField
    val Black: Long = Color.Black.value.toLong()

    /** TextDecoration.None. */
    @JvmField
    val None: TextDecoration = TextDecoration.None

    /** Shadow.None. */
    @JvmField
    val NoShadow: Shadow = Shadow.None

    /** TextLayoutResult.size (an IntSize), packed: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun size(layoutResult: TextLayoutResult): Long = (layoutResult.size.width.toLong() shl 32) or (layoutResult.size.height.toLong() and 0xffffffffL)

    /** TextLayoutInput.overflow, as its Int value (3 = TextOverflow.Visible). */
    @JvmStatic
    fun overflow(layoutInput: TextLayoutInput): Int = layoutInput.overflow.value

    /** Rect(offset, size), both packed. */
    @JvmStatic
    fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** Canvas.clipRect(rect) (ClipOp.Intersect). */
    @JvmStatic
    fun clipRect(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)

    /** MultiParagraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle). */
    @JvmStatic
    fun paint(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

    /** Paragraph.paint(canvas, color, shadow, decoration, drawStyle). */
    @JvmStatic
    fun paint(paragraph: Paragraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)

    /**
     * The start goes in the high 32 bits. The end is masked so its sign bits cannot overwrite the
     * start. For example, TextRange(2, 5) becomes 0x0000000200000005.
     */
    private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)

    /**
     * The arithmetic shift recovers the start, and toInt keeps only the low 32 bits for the end,
     * so unpack(pack(r)) equals r.
     */
    private fun unpack(range: Long): TextRange = TextRange((range shr 32).toInt(), range.toInt())
}
