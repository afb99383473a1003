@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle's constructor and copy(...) as the Java code calls their `$default` forms (Java
 * can't call either: Color/TextUnit parameters). The masks count the real parameters (0 color,
 * 1 fontSize, 2 fontWeight, ..., 17 lineHeight); a set bit means the default. The calls pass only some
 * of the parameters; the placeholders beside them are defaulted in every call.
 */
object TextStyleBridge {
    /** TextStyle(color, fontSize, fontWeight, ..., lineHeight): [a] and [b] are defaulted placeholders. */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, a: Long, b: Int, lineHeight: Long, default: Int): TextStyle {
        // A set bit means the default. given(bit) is true only when that bit of default is clear;
        // for example, default = 0b110 forwards only color.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Only color, fontSize, fontWeight and lineHeight are forwarded. a and b are ignored, and
        // everything else takes TextStyle's defaults.
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            lineHeight = if (given(17)) TextUnit(lineHeight) else TextUnit.Unspecified,
        )
    }

    /** style.copy(color, fontSize, fontWeight, ...): [a] to [d] are defaulted placeholders. */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a: Any?, b: Long, c: Long, d: Any?, default: Int): TextStyle {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Unlike textStyle, a defaulted parameter keeps style's current value, and every unlisted
        // property is copied from style unchanged.
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
        )
    }
}
