/*
 * Supplies the composable bodies that the stats sections place inside cards or lazy list items,
 * each body being one branch of invoke chosen by the kind given to the constructor. The card
 * bodies build layout nodes by hand. Each startReusableNode is followed by creating or reusing the
 * node, pushing the measure policy, composition locals, key hash and modifier through
 * UpdaterBridge, emitting children, and a matching endNode. Every branch first tests its incoming
 * flags with shouldExecute and calls skipToGroupEnd when that test fails. The list item kinds draw
 * nothing themselves and call back into StatsScreens.
 */
package ui.stats;

import bridge.FillMaxSizeBridge;
import bridge.FillMaxWidthBridge;
import bridge.SpacerBridge;
import kotlin.Pair;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorScheme;
import bridge.TextBridge;
import bridge.IconBridge;
import bridge.HorizontalDividerBridge;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import bridge.BrushBridge;
import androidx.compose.ui.geometry.InlineClassHelperKt;
import androidx.compose.ui.graphics.Color;

import metrics.DailySummary;
import metrics.Aggregation;
import metrics.DataRequest;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;

import ui.charts.ChartComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import bridge.UpdaterBridge;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import bridge.BackgroundBridge;
import bridge.ColorBridge;
import bridge.ColorSchemeBridge;
import bridge.ComposeUiNodeBridge;
import bridge.HeightBridge;
import bridge.PaddingBridge;
import bridge.SizeBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Card and list item bodies for the stats screen, selected by kind
public final class CardContent implements Function3 {
    /**
     * Selects the branch of invoke. StatsScreens builds kind 0 for ChartSection, 1 for
     * HeaderSection and 5 for StatRowsSection. Kind 5 has no case of its own, so it reaches the
     * default rows body.
     */
    public final int kind;
    /**
     * Everything drawn comes from here: request supplies aggregation, color and icon, and values,
     * headline, caption and rows feed the charts and texts.
     */
    public final DailySummary summary;

    /**
     * Takes the summary first and the kind second.
     */
    public CardContent(DailySummary summary, int kind) {
        this.kind = kind;
        this.summary = summary;
    }

    /**
     * The three arguments are cast to the receiver scope, the Composer and the boxed Integer
     * flags. The card kinds expect a ColumnScope and kinds 2 to 4 a LazyItemScope; a wrong type
     * throws ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The kinds are used as follows. 0 is the chart body used by ChartSection, and 1 is the
        // headline body used by HeaderSection. 2 to 4 are list items that call HeaderSection,
        // ChartSection and StatRowsSection. Any other kind is the rows body used by StatRowsSection.
        switch (kind) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    // The receiver must not be null; checkNotNullParameter throws before anything
                    // is composed.
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                    // example, flags = 16 gives 16 and passes false, while flags = 17 gives 17 and
                    // passes true. Bit 0 also goes to shouldExecute as its second argument.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Full width and 220 high, then padded by 20. Because the padding comes
                        // after the height, the chart gets 220 − 2 × 20 = 180 of height inside the
                        // card.
                        Modifier padded = PaddingBridge.padding(HeightBridge.height(FillMaxWidthBridge.FillWholeMaxWidth, 220), 20);
                        // A Box policy aligned to the top start; false means the child's minimum
                        // constraints are not raised to the box's.
                        MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // Long.hashCode folds the 64-bit composite key into an int as (int) (value
                        // ^ (value >>> 32)), which is the form the key-hash setter takes.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifier elements against this
                        // composer before the node receives them.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
                        composer.startReusableNode();
                        // On the first composition the node is created from the factory. On later
                        // ones the existing node at this position is reused, so the setters below
                        // only update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters push the measure policy, composition locals and key hash,
                        // run the reconcile step, and set the modifier last. They must run between
                        // startReusableNode and endNode so that they reach this node.
                        UpdaterBridge.set(columnPolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                        UpdaterBridge.set(locals, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                        UpdaterBridge.set(compositeKeyHash, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                        UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                        UpdaterBridge.set(modifier, ComposeUiNodeBridge.SetModifier, composer);
                        // Both chart branches take summary.values, request.color and a full-size
                        // modifier, so the chart fills the padded box.
                        DataRequest request = summary.request;
                        // DAILY_TOTAL uses DailyTotalChart and every other kind uses SeriesChart.
                        // Each branch passes its own number to startReplaceGroup and ends with endReplaceGroup(); keep that
                        // pair balanced if a branch is added.
                        if (request.aggregation == Aggregation.DAILY_TOTAL) {
                            composer.startReplaceGroup(100992309);
                            ChartComposables.DailyTotalChart(summary.values, request.color, FillMaxSizeBridge.FillWholeMaxSize, composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(101088564);
                            ChartComposables.SeriesChart(summary.values, request.color, FillMaxSizeBridge.FillWholeMaxSize, composer, 384);
                            composer.endReplaceGroup();
                        }
                        // This endNode() pairs with the startReusableNode() above and runs after either chart
                        // branch.
                        composer.endNode();
                    } else {
                        // Skipping leaves this group's content from the previous composition in
                        // place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Same skip test as kind 0, with the parts kept in variables: changed becomes
                    // the first argument and forced, bit 0 of flags, the second.
                    boolean changed = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    if (composer.shouldExecute(changed, forced)) {
                        // Modifier.Companion is the empty modifier. It is reused as the base of
                        // every modifier in this branch.
                        Modifier.Companion empty = Modifier.Companion;
                        Modifier padded = PaddingBridge.padding(empty, 20);
                        Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                        // The outer row lays out the tile, the spacer and the text column from the
                        // start edge, each centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Held in variables because the tile box and the text column below reuse
                        // the same four setters and the same reconcile step.
                        Function2 setPolicy = ComposeUiNodeBridge.SetMeasurePolicy;
                        UpdaterBridge.set(rowPolicy, setPolicy, composer);
                        Function2 setLocals = ComposeUiNodeBridge.SetResolvedCompositionLocals;
                        UpdaterBridge.set(locals, setLocals, composer);
                        Function2 setHash = ComposeUiNodeBridge.SetCompositeKeyHash;
                        UpdaterBridge.set(compositeKeyHash, setHash, composer);
                        Function1 applyNode = ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion;
                        UpdaterBridge.reconcile(applyNode, composer);
                        Function2 setModifier = ComposeUiNodeBridge.SetModifier;
                        UpdaterBridge.set(modifier, setModifier, composer);
                        // Sized 56, then clipped to a circle before the background is added, so
                        // the gradient fills only the circle.
                        Modifier clippedTile = ClipKt.clip(SizeBridge.size(empty, 56), RoundedCornerShapeKt.getCircleShape());
                        // Two gradient stops are made from request.color with alpha 0.3 and 0.14,
                        // so the tile runs from a stronger to a fainter tint of that color.
                        Color[] stops = new Color[2];
                        DataRequest request = summary.request;
                        long stop0 = ColorBridge.copy(0.3F, request.color);
                        // ColorBridge.copy returns a packed long. box wraps it as a Color object
                        // so that it can go into the array and the list.
                        stops[0] = ColorBridge.box(stop0);
                        long stop1 = ColorBridge.copy(0.14F, request.color);
                        stops[1] = ColorBridge.box(stop1);
                        List stopList = CollectionsKt.listOf(stops);
                        // The start, 0L, is the packed zero offset, and the end is the packed
                        // infinite pair, which linearGradient treats as the far corner. The result
                        // is a diagonal gradient across the tile.
                        Modifier gradientModifier = BackgroundBridge.background(clippedTile, BrushBridge.linearGradient(stopList, 0L, InlineClassHelperKt.DualFloatInfinityBase));
                        // Centers the icon inside the circle.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int tileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
                        Modifier tileModifier = ComposedModifierKt.materializeModifier(composer, gradientModifier);
                        // This second node is opened while the row is still open, so the tile
                        // becomes the row's first child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(boxPolicy, setPolicy, composer);
                        UpdaterBridge.set(tileLocals, setLocals, composer);
                        UpdaterBridge.set(tileKeyHash, setHash, composer);
                        UpdaterBridge.reconcile(applyNode, composer);
                        UpdaterBridge.set(tileModifier, setModifier, composer);
                        ImageVector icon = request.icon;
                        long color = request.color;
                        // The icon is sized 28 inside the 56 tile, which leaves 14 on each side.
                        // It is tinted with request.color and has no content description.
                        IconBridge.icon(icon, null, SizeBridge.size(empty, 28), color, composer, 432, 0);
                        // Closes the tile. The spacer and the column that follow are children of
                        // the row, not of the tile.
                        composer.endNode();
                        // Puts 16 of space between the tile and the text column.
                        SpacerBridge.spacer(SizeBridge.size(empty, 16), composer);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The text column gets no extra modifier, only the empty one,
                        // materialized.
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, empty);
                        // The third node, the text column, is nested in the row like the tile.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(columnPolicy, setPolicy, composer);
                        UpdaterBridge.set(columnLocals, setLocals, composer);
                        UpdaterBridge.set(columnKeyHash, setHash, composer);
                        UpdaterBridge.reconcile(applyNode, composer);
                        UpdaterBridge.set(columnModifier, setModifier, composer);
                        String primary = summary.headline;
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        // Typography is read from the composition local, so the headline follows
                        // the theme's headlineMedium and is drawn in bold.
                        TextStyle primaryStyle = ((Typography) composer.consume(typographyKey)).getHeadlineMedium();
                        TextBridge.text(primary, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, primaryStyle, composer, 1572864, 0, 131006);
                        String secondary = summary.caption;
                        // A null caption draws no second line. Both branches still pass their own
                        // number to startReplaceGroup and share the endReplaceGroup() below.
                        if (secondary == null) {
                            composer.startReplaceGroup(19413331);
                        } else {
                            composer.startReplaceGroup(19413332);
                            // Only this branch reads bodyMedium and the color scheme, so a null
                            // caption consumes neither.
                            TextStyle secondaryStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                            TextBridge.text(secondary, null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle,
                                    composer, 0, 0, 131066);
                        }
                        composer.endReplaceGroup();
                        // This case makes three startReusableNode() calls. They are matched by the endNode() after
                        // the icon, then these two, which end the text column and then the outer
                        // row.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 2 to 4 run as lazy list items. The receiver is a LazyItemScope, and the body
            // hands the summary to one section with changed = 0, which leaves change detection to
            // that section's own changedInstance test.
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // HeaderSection wraps its own restart group around a CardContent kind 1
                        // body.
                        StatsScreens.HeaderSection(summary, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // ChartSection draws through CardContent kind 0.
                        StatsScreens.ChartSection(summary, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LazyItemScope itemScope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // StatRowsSection draws through CardContent kind 5, which reaches the
                        // default branch.
                        StatsScreens.StatRowsSection(summary, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // rows is read before the flag test. Each element must be a Pair whose first and second
                    // are Strings, or the casts below throw ClassCastException. An empty list
                    // draws only the padded column.
                    List rows = summary.rows;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    boolean changed = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    if (composer.shouldExecute(changed, forced)) {
                        Modifier.Companion empty = Modifier.Companion;
                        // This is the column that stacks every row and divider. The rows add their
                        // own 20 and 14 padding on top of it.
                        Modifier padded = PaddingBridge.padding(empty, 0.0F, 8, 1);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
                        // One column node holds all rows. Each row opens and closes its own node
                        // inside it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(columnPolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                        UpdaterBridge.set(locals, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                        UpdaterBridge.set(compositeKeyHash, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                        UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                        UpdaterBridge.set(modifier, ComposeUiNodeBridge.SetModifier, composer);
                        // Wraps the whole loop in one group, so the variable number of row nodes
                        // stays inside it.
                        composer.startReplaceGroup(1170659459);
                        Iterator iterator = rows.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = index + 1;
                            // index counts up from 0, so it turns negative only after more than
                            // Integer.MAX_VALUE rows. In that case CollectionsKt.throwIndexOverflow() runs and the loop
                            // ends by throwing.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // For a row ("Total", "12"), the first string becomes the left label
                            // and the second the right value.
                            Pair pair = (Pair) element;
                            String label = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            // Each row fills the card width so that SpaceBetween can push the
                            // value to the right edge.
                            Modifier modifierBase = FillMaxWidthBridge.FillWholeMaxWidth;
                            // 20 is used both as the row padding and as the divider inset below,
                            // so the dividers line up with the row text.
                            float spacing = 20;
                            Modifier rowModifier = PaddingBridge.padding(modifierBase, spacing, 14);
                            // SpaceBetween puts the label at the start and the value at the end;
                            // both children are top aligned.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            Function0 rowNodeFactory = ComposeUiNodeBridge.Constructor;
                            // The row node is opened inside the column and closed by the endNode()
                            // after the value text.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UpdaterBridge.set(rowPolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                            UpdaterBridge.set(rowLocals, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                            UpdaterBridge.set(rowKeyHash, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                            UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                            UpdaterBridge.set(materializedRow, ComposeUiNodeBridge.SetModifier, composer);
                            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                            // Both texts use bodyLarge. The label is tinted onSurfaceVariant, and
                            // the value is semibold in the default color, so the value stands out.
                            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                            TextBridge.text(label, null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                    composer, 0, 0, 131066);
                            TextStyle valueStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                            TextBridge.text(value, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0,
                                    131006);
                            // Closes this row before the divider, so the divider is a sibling of
                            // the row in the column, not part of it.
                            composer.endNode();
                            // Divider between rows, not after the last one
                            if (index < CollectionsKt.getLastIndex(rows)) {
                                // With three rows, getLastIndex is 2, so indexes 0 and 1 get a
                                // divider and index 2 does not. The two branches use distinct keys
                                // so that switching between them is seen as a different group.
                                composer.startReplaceGroup(3197335);
                                // The divider is inset by the same 20 as the rows' first padding
                                // value.
                                HorizontalDividerBridge.horizontalDivider(PaddingBridge.padding(empty, spacing, 0.0F, 2), 0.0F, 0L, composer, 6);
                            } else {
                                composer.startReplaceGroup(92464322);
                            }
                            composer.endReplaceGroup();
                            index = next;
                        }
                        // This pairs with startReplaceGroup(1170659459) before the loop. The endNode() after it
                        // pairs with the column's startReusableNode().
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
