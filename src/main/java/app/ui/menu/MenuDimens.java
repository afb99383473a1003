package app.ui.menu;

import z2.k_2;

public abstract class MenuDimens {
    /**
     * Sizes are given in dp.
     */
    public static final float menuMinWidth = 112;
    public static final float menuMaxWidth = 280;
    public static final float menuItemHeight = 48;
    public static final float menuElevation = 3;
    public static final float menuCornerRadius = 4;
    public static final l1.f_2 menuTextStyle = l1.b_2.n;
    public static final int menuMaxLines = 5;
    public static final float menuPaddingLarge = 12;
    public static final float menuPaddingSmall = 8;
    public static final float menuIconSize = 24;
    public static final float menuIconGap = 1;
    /**
     * Medium padding matches small padding: 8.
     */
    public static final float menuPaddingMedium = menuPaddingSmall;
    /**
     * Font sizes are packed sp values, 14 for the title and 20 for the subtitle.
     */
    public static final long menuTitleFontSize = s8.a_2.q(14);
    public static final k_2 menuTextGap = k_2.g;
    public static final long menuSubtitleFontSize = s8.a_2.q(20);
    /**
     * 0.1 combined with a unit type into one packed long.
     */
    public static final long menuLetterSpacing = s8.a_2.y(0.1f, 4294967296L);
}
