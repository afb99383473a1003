/*
 * Immutable holder of five packed color values for a context menu: background, text and icon, plus
 * the text and icon colors for disabled items. equals compares each color through
 * ColorImplBridge.equalsImpl0. hashCode combines the raw longs with the usual multiply-by-31
 * scheme, and toString prints every color through ColorImplBridge.toStringImpl.
 */
package app.ui.menu;

import bridge.ColorImplBridge;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Arguments arrive as background, text, icon, disabled text, disabled icon, an order that
     * differs from the field declarations, so callers must follow this parameter order.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only ContextMenuColors itself.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors other = (ContextMenuColors) obj;
        // Colors are compared with ColorImplBridge.equalsImpl0, not as raw longs.
        if (!ColorImplBridge.equalsImpl0(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!ColorImplBridge.equalsImpl0(this.textColor, other.textColor)) {
            return false;
        }
        if (!ColorImplBridge.equalsImpl0(this.iconColor, other.iconColor)) {
            return false;
        }
        if (!ColorImplBridge.equalsImpl0(this.disabledTextColor, other.disabledTextColor)) {
            return false;
        }
        if (!ColorImplBridge.equalsImpl0(this.disabledIconColor, other.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the colors in constructor order: ((((bg*31 + text)*31 + icon)*31 +
        // disabledText)*31 + disabledIcon, with int overflow wrapping silently.
        return Long.hashCode(this.disabledIconColor) + ((((((Long.hashCode(this.backgroundColor) * 31) + Long.hashCode(this.textColor)) * 31 + Long.hashCode(this.iconColor)) * 31) + Long.hashCode(this.disabledTextColor)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as ContextMenuColors(backgroundColor=..., disabledIconColor=...),
        // with each value formatted by toStringImpl.
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        builder.append(ColorImplBridge.toStringImpl(this.backgroundColor)).append(", textColor=");
        builder.append(ColorImplBridge.toStringImpl(this.textColor)).append(", iconColor=");
        builder.append(ColorImplBridge.toStringImpl(this.iconColor)).append(", disabledTextColor=");
        builder.append(ColorImplBridge.toStringImpl(this.disabledTextColor)).append(", disabledIconColor=");
        builder.append(ColorImplBridge.toStringImpl(this.disabledIconColor));
        builder.append(')');
        return builder.toString();
    }
}
