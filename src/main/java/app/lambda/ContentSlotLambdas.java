/*
 * Bundles fifteen small lambda bodies behind one Function3, and the kind fixed at construction
 * picks which one runs. Case 0 draws a context-menu divider. Case 1 measures a single child and
 * wraps it. The rest emit fixed labels, section captions, a spacer or a summary header. Each
 * composable branch reads a Composer from the second argument and changed bits from the third,
 * then either emits its content or calls skipToGroupEnd, and returns Unit.INSTANCE; case 1 instead
 * returns the result of MeasureScope.layout.
 */
package app.lambda;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;

import app.export.SettingsTabScreenKt;

import bridge.BackgroundBridge;
import bridge.ColorSchemeBridge;
import bridge.ContextMenuBridge;
import bridge.HeightBridge;
import bridge.MeasureBridge;
import bridge.PaddingBridge;
import bridge.TextBridge;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import summary.SummaryKt;

/**
 * Three-argument composable lambdas; {@link #kind} selects which one runs.
 */
public final class ContentSlotLambdas implements Function3 {
    /**
     * Fixed per instance: 0 selects the divider, 1 the measure branch, and 2 to 13 the label,
     * caption and spacer branches; any other value falls through to the summary header.
     */
    public final int kind;

    /**
     * No range check is made, so a mistyped kind renders the summary header instead of failing.
     */
    public ContentSlotLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Kind is final, so an instance always runs the same branch on every call.
        switch (this.kind) {
            case 0: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) arg1;
                Composer composer = (Composer) arg2;
                // Unboxing throws NullPointerException if the third argument is null, and
                // ClassCastException if it is not an Integer.
                int changed = (Integer) arg3;
                // Bits 1 and 2 (mask 6) hold the colors argument's state; zero means the caller
                // left it undetermined, so the composer is asked.
                if ((changed & 6) == 0) {
                    // Records 4 when the colors differ from the last composition and 2 when they
                    // match; e.g. changed 0 with new colors becomes 4, and 4 & 19 is 0, not 18, so
                    // the divider is drawn.
                    changed |= composer.changed(contextMenuColors) ? 4 : 2;
                }
                // Skips only when changed & 19 equals 18, meaning bit 0 is clear and bits 1 and 4
                // are set; so changed 18 keeps the previous divider.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Draws a full-width divider below dividerVerticalPadding, dividerHeight thick,
                    // in the menu's icon color.
                    BoxKt.Box(BackgroundBridge.background(HeightBridge.height(PaddingBridge.padding(Modifier.Companion, 0.0f, ContextMenuBridge.dividerVerticalPadding(), 1).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f)), ContextMenuBridge.dividerHeight()), ContextMenuBridge.iconColor(contextMenuColors), RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    // Leaves the group's previously emitted content in place without re-running
                    // the Box call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) arg1;
                // The third argument is passed through unaltered, so this layout adds no limits of
                // its own to the child's measurement.
                Placeable placeable = MeasureBridge.measure((Measurable) arg2, arg3);
                // The layout reports the child's own measured size, so a 120 by 40 child yields a
                // 120 by 40 layout.
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // No rulers are set, and the placement block places the child at the origin.
                Function1 rulers = null;
                Function1 placementBlock = scope -> { ((Placeable.PlacementScope) scope).place(placeable, 0, 0, 0f); return Unit.INSTANCE; };
                // The empty map means this layout reports no alignment lines.
                return measureScope.layout(width, height, MapsKt.emptyMap(), rulers, placementBlock);
            }
            case 2: {
                Composer composer = (Composer) arg2;
                // Cases 2 onward never read the first argument; their output depends only on
                // constants and composition locals.
                int changed = (Integer) arg3;
                // Bit 0 forces a recompose; otherwise it is skipped only when the parameter field
                // says unchanged.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Typography comes from the LocalTypography composition local, so the title
                    // follows whatever theme encloses this call.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // Among the text branches, only this one and cases 8 and 13 pass a padding
                    // modifier; the others pass null.
                    TextBridge.text("Recent records", PaddingBridge.padding(Modifier.Companion, 20.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Emits a fixed vertical gap of 24 through HeightBridge and draws nothing
                    // else.
                    SpacerKt.Spacer(HeightBridge.height(Modifier.Companion, 24), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Uses titleMedium like case 2, but without padding.
                    TextBridge.text("Connect Health Connect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Passes null for the style, where cases 2, 4, 8 and 13 pass a theme style.
                    TextBridge.text("Get Health Connect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Cases 6 and 7 differ only in the caption string handed to SectionCaption.
                    SettingsTabScreenKt.SectionCaption("Data", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SettingsTabScreenKt.SectionCaption("About", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Both bodySmall and the onSurfaceVariant color are read from composition
                    // locals, so the text tracks the enclosing theme.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextBridge.text("Heartwood never sends your data anywhere. Everything stays on this device.", PaddingBridge.padding(Modifier.Companion, 24.0f, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Cases 9 to 12 are identical apart from the label string.
                    TextBridge.text("CSV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBridge.text("JSON", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBridge.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBridge.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Same pattern as case 8, but with bodyMedium and a padding of 20 instead of
                    // 24.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long color = ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextBridge.text("Daily averages vs your goals", PaddingBridge.padding(Modifier.Companion, 20.0f, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches kind 14 and every value outside 0 to 13.
            default: {
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SummaryKt.SummaryHeader(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
