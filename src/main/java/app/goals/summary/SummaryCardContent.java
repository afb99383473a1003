/*
 * Draws the body of one goal card for a WeeklyStat. A padded column holds a row with a progress
 * ring, a weighted text column and an icon button wired to onClick. The text column holds the goal
 * title, the average-against-goal line and StatDetails. Below the row, a fixed-height box shows
 * the per-day history chart in the card color. Each layout node is opened with startReusableNode,
 * and the nodes must be closed by endNode in reverse order of opening.
 */
package app.goals.summary;




import bridge.RememberComposableLambdaBridge;

import metrics.WeeklyStat;
import metrics.DataRequest;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorSchemeKt;
import bridge.TextBridge;
import bridge.IconButtonBridge;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import bridge.SizeBridge;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import bridge.UpdaterBridge;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import bridge.ColorSchemeBridge;
import bridge.ComposeUiNodeBridge;
import bridge.FillMaxSizeBridge;
import bridge.FillMaxWidthBridge;
import bridge.HeightBridge;
import bridge.PaddingBridge;
import bridge.SpacerBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class SummaryCardContent implements Function3 {

    public final WeeklyStat stat;
    /**
     * A packed color value, passed unchanged to both the progress ring and the history chart.
     */
    public final long color;
    public final Function0 onClick;

    public SummaryCardContent(WeeklyStat stat, long color, Function0 onClick) {
        this.stat = stat;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When shouldExecute returns false, skipToGroupEnd leaves the card drawn last time in
        // place and none of the nodes below are touched.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column wraps all card content, both the row and the chart box, in 20 of
            // padding.
            Modifier padded = PaddingBridge.padding(modifier, 20);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
            // Each layout node follows the same order: start the node, create it on first
            // insertion or reuse it, then set policy, locals, key hash and modifier. Nodes nest
            // until the matching composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNodeBridge.SetMeasurePolicy;
            UpdaterBridge.set(columnPolicy, setPolicy, composer);
            Function2 setLocals = ComposeUiNodeBridge.SetResolvedCompositionLocals;
            UpdaterBridge.set(locals, setLocals, composer);
            Function2 setKeyHash = ComposeUiNodeBridge.SetCompositeKeyHash;
            UpdaterBridge.set(Integer.valueOf(columnKeyHash), setKeyHash, composer);
            Function1 applyKeyHash = ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion;
            UpdaterBridge.reconcile(applyKeyHash, composer);
            Function2 setModifier = ComposeUiNodeBridge.SetModifier;
            UpdaterBridge.set(materialized, setModifier, composer);
            // The row centers its children vertically, so the ring, the text column and the icon
            // button line up on their midlines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row gets the bare modifier, so it adds no padding beyond the outer column's.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(rowPolicy, setPolicy, composer);
            UpdaterBridge.set(rowLocals, setLocals, composer);
            UpdaterBridge.set(Integer.valueOf(rowKeyHash), setKeyHash, composer);
            UpdaterBridge.reconcile(applyKeyHash, composer);
            UpdaterBridge.set(rowModifier, setModifier, composer);
            WeeklyStat stat = this.stat;
            float target = stat.goal;
            float average = stat.thisWeekAvg;
            // The ring shows this week's average as a fraction of the goal, clamped to 0..1. For
            // example, a goal of 8000 with an average of 6000 gives 0.75, and an average of 10000
            // gives 1.25, clamped to 1.0. A goal of 0 or less skips the division and shows 0.
            float progress = target > 0.0f ? RangesKt.coerceIn(average / target, 0.0f, 1.0f) : 0.0f;
            DataRequest type = stat.metric;
            // The ring's center content is built through rememberComposableLambda with a fixed key
            // and this stat, so the same lambda object is kept across recompositions at this call
            // site.
            GoalWidgets.ProgressRing(progress, this.color, null, 0.0f, 0.0f, RememberComposableLambdaBridge.rememberComposableLambda(-1110453154, new GoalSummaryLambda(stat, 2, (byte) 0), composer), composer, 196608);
            SpacerBridge.spacer(SizeBridge.size(modifier, 16), composer);
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill true, the text column takes all row width left after the
            // ring, the 16 spacer and the icon button, which pushes the button to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(textColumnPolicy, setPolicy, composer);
            UpdaterBridge.set(textColumnLocals, setLocals, composer);
            UpdaterBridge.set(Integer.valueOf(textColumnKeyHash), setKeyHash, composer);
            UpdaterBridge.reconcile(applyKeyHash, composer);
            UpdaterBridge.set(textColumnModifier, setModifier, composer);
            // The goal type's title is the heading of the text column.
            TextBridge.text(type.title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 1572864, 0, 131006);
            // Both numbers go through formatAmount with the same goal type, so they share one
            // format. For an average A and a goal B this yields "A / B unit avg/day", with the
            // type's unit in the middle.
            String summary = GoalWidgets.formatAmount(type, average) + " / " + GoalWidgets.formatAmount(type, this.stat.goal) + " " + type.unit + " avg/day";
            TextBridge.text(summary, null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131066);
            SpacerBridge.spacer(HeightBridge.height(modifier, 6), composer);
            // StatDetails is the last child of the text column, 6 below the average line.
            SummaryCardParts.StatDetails(this.stat, composer, 0);
            // Closes the text column, so the icon button that follows is a sibling in the row, not
            // a child of the column.
            composer.endNode();
            IconButtonBridge.iconButton(1572864, SummaryCardParts.iconButtonContent, null, this.onClick, null, null, composer, false);
            // Closes the row, so the spacer and chart box below sit in the outer column under it.
            composer.endNode();
            SpacerBridge.spacer(HeightBridge.height(modifier, 16), composer);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // The chart box spans the full card width at a fixed height of 96, whatever the number
            // of days in the data.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, HeightBridge.height(FillMaxWidthBridge.FillWholeMaxWidth, 96));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(boxPolicy, setPolicy, composer);
            UpdaterBridge.set(boxLocals, setLocals, composer);
            UpdaterBridge.set(Integer.valueOf(boxKeyHash), setKeyHash, composer);
            UpdaterBridge.reconcile(applyKeyHash, composer);
            UpdaterBridge.set(boxModifier, setModifier, composer);
            // The chart fills the whole box and draws the same days that feed the averages, in the
            // card color.
            HistoryCharts.HistoryChart(this.stat.perDay, this.color, FillMaxSizeBridge.FillWholeMaxSize, composer, 384);
            composer.endNode();
            // Closes the outer padded column. Four nodes were opened above and four are closed,
            // innermost first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
