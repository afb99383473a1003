package app.ui.menu;

import androidx.compose.ui.text.font.FontWeight;

public abstract class MenuDimens {
    /**
     * Sizes are given in dp.
     */
    public static final float menuMinWidth = 112;
    public static final float menuMaxWidth = 280;
    public static final float menuItemHeight = 48;
    public static final float menuElevation = 3;
    public static final float menuCornerRadius = 4;
    public static final androidx.compose.ui.Alignment.Vertical menuTextStyle = androidx.compose.ui.Alignment.Companion.getCenterVertically();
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
    public static final long menuTitleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
    public static final FontWeight menuTextGap = FontWeight.Companion.getMedium();
    public static final long menuSubtitleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
    /**
     * 0.1 combined with a unit type into one packed long.
     */
    public static final long menuLetterSpacing = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.1f);
}
