/*
 * Supplies the composable content for one metric summary in a Glance widget. The default kind lays
 * out a column with the metric's title in 12sp text, a 4-unit spacer and a Row. That Row's content
 * is a kind-0 instance over the same summary, which shows the value in bold 22sp text, then a 3dp
 * gap, then the unit in 11sp text. All text takes the onSurface color from the current Glance
 * colors.
 */
package app.health;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;

import bridge.GlanceDimensionBridge;
import bridge.GlanceFontWeightBridge;
import bridge.GlanceHeightBridge;
import bridge.GlanceRowBridge;
import bridge.GlanceSpacerBridge;
import bridge.GlanceTextStyleBridge;
import bridge.RememberComposableLambdaBridge;
import bridge.TextUnitBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import metrics.MetricSummary;

public final class RowColumnContent implements Function3 {
    /**
     * 0 selects the row body; any other value selects the column body.
     */
    public final int kind;
    public final MetricSummary summary;

    public RowColumnContent(MetricSummary summary, int kind) {
        this.kind = kind;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;

                // Fails fast when the row scope is null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                MetricSummary entry = this.summary;
                String summaryValue = entry.value;
                // The colors are read from LocalColors on each run, so the value and unit texts
                // each take the current onSurface color.
                CompositionLocal localColors = CompositionLocalsKt.getLocalColors();
                // The text color is read from LocalColors each time this runs, so a theme
                // change is picked up on the next pass.
                ColorProvider textColor = ((ColorProviders) composer.consume(localColors)).getOnSurface();
                TextUnit valueSize = TextUnitBridge.box(TextUnitKt.getSp(22));
                FontWeight emphasis = GlanceFontWeightBridge.bold();
                TextKt.Text(
                        summaryValue,
                        null,
                        GlanceTextStyleBridge.TextStyle(textColor, valueSize, emphasis, 120),
                        0,
                        composer,
                        0,
                        10
                );

                // A 3dp width spacer keeps the unit from touching the value.
                Dimension gap = GlanceDimensionBridge.Dp(3);
                GlanceSpacerBridge.Spacer(new WidthModifier(gap), composer, 0);
                // The unit comes from the summary's metric, while the value above comes from the
                // summary itself.
                String unit = entry.metric.unit;
                ColorProvider unitColor = ((ColorProviders) composer.consume(localColors)).getOnSurface();
                TextUnit unitSize = TextUnitBridge.box(TextUnitKt.getSp(11));
                TextKt.Text(
                        unit,
                        null,
                        GlanceTextStyleBridge.TextStyle(unitColor, unitSize, null, 124),
                        0,
                        composer,
                        0,
                        10
                );
                break;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;

                // Fails fast when the column scope is null.
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                MetricSummary entry = this.summary;
                String title = entry.metric.title;
                ColorProvider textColor = ((ColorProviders) composer.consume(CompositionLocalsKt.getLocalColors())).getOnSurface();
                TextUnit titleSize = TextUnitBridge.box(TextUnitKt.getSp(12));
                TextKt.Text(
                        title,
                        null,
                        GlanceTextStyleBridge.TextStyle(textColor, titleSize, null, 124),
                        1,
                        composer,
                        3072,
                        2
                );

                GlanceSpacerBridge.Spacer(GlanceHeightBridge.height(GlanceModifier.Companion, 4), composer, 0);

                // A new kind-0 instance over this summary is built on each run and handed to
                // rememberComposableLambda under a fixed key, so the row shows the same entry as
                // the title.
                GlanceRowBridge.Row(null, 2, RememberComposableLambdaBridge.rememberComposableLambda(381405301, new RowColumnContent(entry, 0), composer), composer, 3072, 3);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
