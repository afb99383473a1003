package text;

import h3.o_2;

import q8.k_2;

public final class TextStyle {
    public final t4.a_2 color;
    public final o_2 fontSize;
    public final FontWeight fontWeight;

    /**
     * Bits 2 and 4 of defaults null out fontSize and fontWeight, so callers can drop those
     * arguments; the color is always kept.
     */
    public TextStyle(t4.a_2 color, o_2 fontSize, FontWeight fontWeight, int defaults) {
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
        if (!k_2.a(this.color, textStyle.color) || !k_2.a(this.fontSize, textStyle.fontSize)) {
            return false;
        }
        if (!k_2.a(this.fontWeight, textStyle.fontWeight)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        o_2 fontSize = this.fontSize;
        // The final factor 923521 is 31 to the fourth, one factor of 31 for each style field that
        // is always null. A present weight always adds Integer.hashCode(700), which is 700.
        return ((((this.color.hashCode() * 31) + (fontSize != null ? Long.hashCode(fontSize.a) : 0)) * 31) + (this.fontWeight != null ? Integer.hashCode(700) : 0)) * 923521;
    }

    public final String toString() {
        return "TextStyle(color=" + this.color + ", fontSize=" + this.fontSize + ", fontWeight=" + this.fontWeight + ", fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)";
    }
}
