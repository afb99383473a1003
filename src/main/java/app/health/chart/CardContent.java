/*
 * Draws the body of a health metric card as a Compose lambda that a Card calls with its column
 * scope, a composer and change flags. invoke emits a full-width padded column. The column holds a
 * header row with a round gradient icon box, then the metric title, then a value row, and at the
 * bottom either a sparkline or a caption. Each of the four layout nodes opened here is started
 * with startReusableNode, created or reused, set up through the same ordered setter calls, and
 * closed with endNode in nesting order. The three constructor fields decide the content: locked
 * hides the value, unit and sparkline behind fixed text and a lock icon, and tint colours the icon
 * box and sparkline.
 */
package app.health.chart;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import bridge.BrushBridge;
import bridge.ColorBridge;
import bridge.ColorSchemeBridge;
import bridge.ComposeUiNodeBridge;
import bridge.HeightBridge;
import bridge.IconBridge;
import bridge.PaddingBridge;
import bridge.SizeBridge;
import bridge.TextBridge;
import bridge.UpdaterBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import metrics.MetricSummary;

public final class CardContent implements Function3 {
    /**
     * Source of the icon, title, value, unit, caption, sparkline points and hasData flag, read on
     * each composition that is not skipped.
     */
    public final MetricSummary summary;
    /**
     * When true the card shows fixed placeholder text and the lock icon instead of the value, unit
     * and sparkline from summary.
     */
    public final boolean locked;
    /**
     * Packed colour value used for the unlocked icon, as the base of both gradient stops, and for
     * the sparkline.
     */
    public final long tint;

    /**
     * Stores the three values that invoke reads, without any validation.
     */
    public CardContent(MetricSummary summary, boolean locked, long tint) {
        this.summary = summary;
        this.locked = locked;
        this.tint = tint;
    }

    /**
     * Casts the three untyped arguments, then either emits the whole tree or skips to the group
     * end; returns Unit in both cases.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // changedFlag is false only when bit 4 is set and bit 0 is clear. For example, changed =
        // 16 gives 16 & 0x11 = 16, so shouldExecute gets false and 0 and may skip. changed = 17
        // gives 17, so it gets true.
        boolean changedFlag = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(changedFlag, forceFlag)) {
            // Outer column: header row, title, value row, then sparkline or caption
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = PaddingBridge.padding(fillWidth, 16);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash is read before this node starts, so it reflects the column's own
            // position; the header, box and value row each read it again at their own point.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
            // While inserting, the composer builds a fresh node from nodeFactory; on recomposition
            // it reuses the existing node, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: measure policy, composition locals, key hash,
            // the deactivated-node assertion, then the modifier. The header, icon box and value row repeat
            // the same sequence.
            Function2 setMeasurePolicy = ComposeUiNodeBridge.SetMeasurePolicy;
            UpdaterBridge.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocals = ComposeUiNodeBridge.SetResolvedCompositionLocals;
            UpdaterBridge.set(columnLocals, setLocals, composer);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 setKeyHash = ComposeUiNodeBridge.SetCompositeKeyHash;
            UpdaterBridge.set(columnKeyHashBoxed, setKeyHash, composer);
            // Unlike the other four setters, reconcile takes no value; it runs between the key
            // hash and the modifier in every node here.
            Function1 assertNotDeactivated = ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion;
            UpdaterBridge.reconcile(assertNotDeactivated, composer);
            Function2 setModifier = ComposeUiNodeBridge.SetModifier;
            UpdaterBridge.set(columnMaterialized, setModifier, composer);

            // Header row with the icon box
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            // The plain Modifier companion is the empty modifier for the header and value rows and
            // the base for every sized or padded child below.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(headerPolicy, setMeasurePolicy, composer);
            UpdaterBridge.set(headerLocals, setLocals, composer);
            UpdaterBridge.set(headerKeyHash, setKeyHash, composer);
            UpdaterBridge.reconcile(assertNotDeactivated, composer);
            UpdaterBridge.set(headerMaterialized, setModifier, composer);

            // Icon box with a gradient of the tint colour
            Modifier iconBoxModifier = ClipKt.clip(SizeBridge.size(modifierCompanion, 36), RoundedCornerShapeKt.getCircleShape());
            Color[] gradientColors = new Color[2];
            long tintColor = tint;
            // Two colours derived from the tint with factors 0.3 and 0.16 form the first and
            // second gradient stops; they are boxed so they fit the Color array and list.
            long strongTint = ColorBridge.copy(0.3F, tintColor);
            gradientColors[0] = ColorBridge.box(strongTint);
            long weakTint = ColorBridge.copy(0.16F, tintColor);
            gradientColors[1] = ColorBridge.box(weakTint);
            List list = CollectionsKt.listOf(gradientColors);
            Modifier gradientModifier = BackgroundKt.background(iconBoxModifier, BrushBridge.linearGradient(list, 0L, androidx.compose.ui.geometry.InlineClassHelperKt.DualFloatInfinityBase), RectangleShapeKt.getRectangleShape(), 1.0F);
            // The box centres its single child, the 20-sized icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, gradientModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(boxPolicy, setMeasurePolicy, composer);
            UpdaterBridge.set(boxLocals, setLocals, composer);
            UpdaterBridge.set(boxKeyHash, setKeyHash, composer);
            UpdaterBridge.reconcile(assertNotDeactivated, composer);
            UpdaterBridge.set(boxMaterialized, setModifier, composer);
            // A locked card swaps the metric icon in its tint for the lock icon in the card's shared
            // text colour.
            IconBridge.icon(locked ? MetricRowKt.getLockIcon() : summary.metric.icon, null, SizeBridge.size(modifierCompanion, 20),
                    locked ? ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : tintColor,
                    composer, 432, 0);
            // Closes the icon box; the endNode after the weighted spacer closes the header row.
            composer.endNode();
            // The weight is fixed at 1.0, so this check passes and the Spacer receives the same
            // value.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // This weighted spacer takes the header row's remaining width after the icon box.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            composer.endNode();

            // Gaps of 12 above and 2 below separate the title from the header and value rows.
            SpacerKt.Spacer(HeightBridge.height(modifierCompanion, 12), composer, 0);
            String title = summary.metric.title;
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getLabelLarge();
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            TextBridge.text(title, null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    titleStyle, composer, 0, 24576, 114682);
            SpacerKt.Spacer(HeightBridge.height(modifierCompanion, 2), composer, 0);

            // Value row
            MeasurePolicy valuePolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getBottom(), composer, 48);
            int valueKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueLocals = composer.getCurrentCompositionLocalMap();
            Modifier valueMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(valuePolicy, setMeasurePolicy, composer);
            UpdaterBridge.set(valueLocals, setLocals, composer);
            UpdaterBridge.set(valueKeyHash, setKeyHash, composer);
            UpdaterBridge.reconcile(assertNotDeactivated, composer);
            UpdaterBridge.set(valueMaterialized, setModifier, composer);
            // A locked card never reads summary.value and shows the fixed word instead.
            String valueText;
            if (locked) {
                valueText = "Locked";
            } else {
                valueText = summary.value;
            }
            TextStyle valueStyle = ((Typography) composer.consume(localTypography)).getHeadlineMedium();
            TextBridge.text(valueText, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 1, 0, valueStyle, composer, 1572864,
                    24576, 114622);
            // The unit follows the value only when the card is unlocked and the summary reports
            // data. Each branch opens a replace group with its own key, so a switch between them
            // swaps the whole group. The empty else group keeps starts and ends balanced.
            if (!locked && summary.hasData) {
                composer.startReplaceGroup(-1084752883);
                float detailGap = 4;
                SpacerKt.Spacer(SizeBridge.size(modifierCompanion, detailGap), composer, 0);
                String detail = summary.metric.unit;
                TextStyle detailStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                long detailColor = ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme));
                TextBridge.text(detail, PaddingBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, detailGap, 7), detailColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 48, 0, 131064);
            } else {
                composer.startReplaceGroup(-1087868600);
            }
            // Ends whichever replace group was started above.
            composer.endReplaceGroup();
            // Closes the value row; the next spacer and the bottom content belong to the outer
            // column.
            composer.endNode();

            if (!(weight > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Inside the column this weighted spacer takes the leftover height, which pushes the
            // sparkline or caption to the bottom of the card.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);

            // Sparkline when there are enough points, otherwise a caption
            if (!locked && summary.spark.size() > 1) {
                composer.startReplaceGroup(-1289311674);
                // The sparkline spans the full width at height 28 and is drawn in the raw tint,
                // not the faded gradient colours.
                SparklineKt.Sparkline(summary.spark, tintColor, HeightBridge.height(fillWidth, 28), composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1289180048);
                String caption;
                // A locked card ignores summary.caption and always prompts for access.
                if (locked) {
                    caption = "Tap to grant access";
                } else {
                    caption = summary.caption;
                    // A null caption becomes an empty string, so the text call always gets a
                    // value.
                    if (caption == null) {
                        caption = "";
                    }
                }
                TextStyle captionStyle = ((Typography) composer.consume(localTypography)).getLabelSmall();
                TextBridge.text(caption, null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), 0L, null, 0L, null, 0L, 0, false,
                        1, 0, captionStyle, composer, 0, 24576, 114682);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the top.
            composer.endNode();
        } else {
            // A skipped composition leaves the previously emitted tree as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
