package app.health;

import effects.EffectRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import layout.ColumnContentScope;
import layout.RowContentScope;
import layout.SpacerModifier;

import metrics.MetricSummary;

import palette.ThemeColors;

import providers.ContentBlock;
import providers.TextColorValue;

import runtime.ComposeContext;
import runtime.LocalKey;

import shared.MaterialKt;
import shared.Spacing;

import styling.ColorUtils;

import text.TextAppearance;
import text.TextEmphasis;

import theme.ModifierCompanion;
import theme.ThemeLocals;

import units.Dimension;

/**
 * Kind 0 draws a row with the value followed by its unit. Any other kind draws a column with the
 * title above a nested kind-0 row for the same entry.
 */
public final class RowColumnContent implements Function3 {
    public final int kind;
    public final MetricSummary settings;

    public RowColumnContent(MetricSummary displaySettings, int i) {
        this.kind = i;
        this.settings = displaySettings;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                ((Integer) p3).getClass();

                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                MetricSummary entry = this.settings;
                String summaryValue = entry.value;
                LocalKey localResources = ThemeLocals.colors;
                // The text color is read from ThemeLocals.colors each time this runs, so a theme
                // change is picked up on the next pass.
                TextColorValue res = ((ThemeColors) composer.read(localResources)).textColor;
                // The value is drawn at 22, the unit at 11 and the title at 12.
                Dimension valueSize = new Dimension(ColorUtils.textUnit(22));
                TextEmphasis emphasis = new TextEmphasis();
                MaterialKt.text(
                        summaryValue,
                        null,
                        new TextAppearance(res, valueSize, emphasis, 120),
                        0,
                        composer,
                        0,
                        10
                );

                // The spacer separates the value from its unit inside the row.
                ContentBlock contentBlock = new ContentBlock(3);
                EffectRunner.render(new SpacerModifier(contentBlock), composer, 0);
                String unit = entry.metric.unit;
                TextColorValue res2 = ((ThemeColors) composer.read(localResources)).textColor;
                Dimension unitSize = new Dimension(ColorUtils.textUnit(11));
                MaterialKt.text(
                        unit,
                        null,
                        new TextAppearance(res2, unitSize, null, 124),
                        0,
                        composer,
                        0,
                        10
                );
                break;
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                ((Integer) p3).getClass();

                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                MetricSummary entry = this.settings;
                String title = entry.metric.title;
                TextColorValue res = ((ThemeColors) composer.read(ThemeLocals.colors)).textColor;
                Dimension titleSize = new Dimension(ColorUtils.textUnit(12));
                MaterialKt.text(
                        title,
                        null,
                        new TextAppearance(res, titleSize, null, 124),
                        1,
                        composer,
                        3072,
                        2
                );

                // A spacer of 4 separates the title from the row beneath it.
                EffectRunner.render(Spacing.sized(ModifierCompanion.instance, 4), composer, 0);

                // The row lambda is remembered under a fixed key and captures this same entry, so
                // the row always shows the same metric as the title.
                MaterialKt.row(null, 2, ComposableLambdas.remember(381405301, new RowColumnContent(entry, 0), composer), composer, 3072, 3);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
