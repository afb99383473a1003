/*
 * Constants for sizing and styling a context menu: width bounds, item height, elevation, corner
 * radius, paddings, icon and divider sizes, and the label's font metrics.
 */
package app.ui.menu;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class MenuDimens {
    /**
     * Menu width is bounded between 112 and 280.
     */
    public static final float containerWidthMin = 112;
    public static final float containerWidthMax = 280;
    public static final float listItemHeight = 48;
    public static final float menuContainerElevation = 3;
    public static final float cornerRadius = 4;
    public static final Alignment.Vertical labelVerticalTextAlignment = Alignment.Companion.getCenterVertically();
    public static final int labelHorizontalTextAlignment = 5;
    public static final float horizontalPadding = 12;
    public static final float verticalPadding = 8;
    public static final float iconSize = 24;
    public static final float dividerHeight = 1;
    /**
     * The divider's vertical padding matches the vertical padding: 8.
     */
    public static final float dividerVerticalPadding = verticalPadding;
    /**
     * Packed sp values: a font size of 14 and a line height of 20.
     */
    public static final long fontSize = TextUnitKt.getSp(14);
    public static final FontWeight fontWeight = FontWeight.Companion.getMedium();
    public static final long lineHeight = TextUnitKt.getSp(20);
    /**
     * The letter spacing packs 0.1f with a fixed long through TextUnitKt.pack rather than through
     * getSp like the other text sizes.
     */
    public static final long letterSpacing = TextUnitKt.pack(4294967296L, 0.1f);
}
