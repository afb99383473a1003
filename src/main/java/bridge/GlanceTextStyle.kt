package bridge

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.text.TextStyle as GlanceTextStyle

/** Glance's TextStyle constructor, whose JVM form Java can't call (value-class parameters). */
object GlanceTextStyleBridge {
    /**
     * TextStyle(color, fontSize, fontWeight); [mask] is the constructor's defaults mask as the
     * Java calls pass it: bit 2 leaves fontSize out, bit 4 fontWeight, and the higher bits
     * (fontStyle, textAlign, textDecoration, fontFamily) are always left at their defaults.
     */
    @JvmStatic
    @JvmName("TextStyle")
    fun TextStyle(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, mask: Int): TextStyle =
        GlanceTextStyle(
            color = color,
            fontSize = if (mask and 2 != 0) null else fontSize,
            fontWeight = if (mask and 4 != 0) null else fontWeight,
        )
}
