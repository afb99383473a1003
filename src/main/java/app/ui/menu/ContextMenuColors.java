package app.ui.menu;

import o.z0_2;

import s1.q_2;

/**
 * Five packed color values; both equality and hashing use all five, so any new field has to be
 * added to each.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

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
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colors are compared with q_2.c, not as raw longs.
        if (!q_2.c(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!q_2.c(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!q_2.c(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!q_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        if (!q_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads q_2.h; the value is not used.
        int unusedValue = q_2.h;
        // Folds the fields in declaration order with multiplier 31, beginning with the background
        // color hash.
        return Long.hashCode(this.disabledIconColor) + a3.q_2.d(this.disabledTextColor, a3.q_2.d(this.iconColor, a3.q_2.d(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        z0_2.f(this.backgroundColor, builder, ", textColor=");
        z0_2.f(this.textColor, builder, ", iconColor=");
        z0_2.f(this.iconColor, builder, ", disabledTextColor=");
        z0_2.f(this.disabledTextColor, builder, ", disabledIconColor=");
        // The last field has no trailing separator, so it is appended directly, followed by the
        // closing parenthesis.
        builder.append((Object) q_2.i(this.disabledIconColor));
        builder.append(')');
        return builder.toString();
    }
}
