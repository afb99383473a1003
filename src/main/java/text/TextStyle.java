/*
 * Text style with a color, an optional font size and an optional font weight. The constructor's
 * defaults mask drops the optional values, and equality and hashing treat all three fields by
 * value.
 */
package text;

import androidx.compose.ui.unit.TextUnit;
import androidx.glance.unit.ColorProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyle {
    public final ColorProvider color;
    public final TextUnit fontSize;
    public final FontWeight fontWeight;

    public TextStyle(ColorProvider color, TextUnit fontSize, FontWeight fontWeight, int defaults) {
        // Bit 2 nulls fontSize and bit 4 nulls fontWeight; bit 1 is not read, so color is always
        // kept. For example, defaults = 6 drops both, and defaults = 2 drops only fontSize.
        fontSize = (defaults & 2) != 0 ? null : fontSize;
        fontWeight = (defaults & 4) != 0 ? null : fontWeight;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        if (!Intrinsics.areEqual(this.color, textStyle.color) || !Intrinsics.areEqual(this.fontSize, textStyle.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, textStyle.fontWeight)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        TextUnit fontSize = this.fontSize;
        // A non-null fontWeight adds Integer.hashCode(700), the same as FontWeight.hashCode. The
        // final 923521 is 31^4, the factor four more zero-hash fields would give.
        return ((((this.color.hashCode() * 31) + (fontSize != null ? fontSize.hashCode() : 0)) * 31) + (this.fontWeight != null ? Integer.hashCode(700) : 0)) * 923521;
    }

    public final String toString() {
        // The last four fields are fixed text and always print as null.
        return "TextStyle(color=" + this.color + ", fontSize=" + this.fontSize + ", fontWeight=" + this.fontWeight + ", fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)";
    }
}
