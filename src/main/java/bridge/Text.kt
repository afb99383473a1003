@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 `Text(String, …)` as the app calls it, with text, modifier, color,
 * fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines and style. [default] is the real `$default` mask (bit 0 text … bit 3 autoSize … bit 17
 * style); a set bit means the parameter takes its default. [textAlign] is a boxed `TextAlign`.
 */
object TextBridge {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A clear bit means the parameter was given. Bits 0, 3, 5, 7, 9 and 16 are never read
        // here, and text is always used as passed.
        fun given(bit: Int) = default and (1 shl bit) == 0
        Compose.run(composer) {
            // Defaults are Color.Unspecified, TextUnit.Unspecified, TextOverflow.Clip, softWrap
            // true, maxLines Int.MAX_VALUE, minLines 1 and LocalTextStyle.current. Given Longs
            // rebuild Color and TextUnit from their packed bits. For example, bit 14 set leaves
            // maxLines at Int.MAX_VALUE.
            Text(
                text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(10)) textAlign as TextAlign? else null,
                lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) TextOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
    }
}
