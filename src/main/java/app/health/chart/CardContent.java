package app.health.chart;

import work.h0_2;

import i2.n0_2;

import java.util.List;

import k2.y_2;

import l1.l_2;
import l1.o_2;

import metrics.MetricSummary;

import q8.k_2;

import r0.g0_2;
import r0.n4_2;
import r0.q1_2;
import r0.v4_2;
import r0.w4;

import u.b1_2;
import u.i_2;
import u.m0_2;
import u.q_2;
import u.r;
import u.x0_2;
import u.x_2;
import u.y0_2;

import ui.ChartKt;
import ui.ColorsKt;

import v0.f0_2;
import v0.k1_2;
import v0.l2_2;
import v0.p_2;

public final class CardContent implements p8.f_2 {
    public final MetricSummary cardState;
    public final boolean locked;
    public final long tint;

    public CardContent(MetricSummary cardState, boolean locked, long tint) {
        this.cardState = cardState;
        this.locked = locked;
        this.tint = tint;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        r cardScope = (r) scopeArg;
        f0_2 composer = (f0_2) composerArg;
        int changed = (Integer) changedArg;
        k_2.e(cardScope, "$this$Card");
        // Bits 0x11 of changed are tested together: the value 16 means the single tracked argument
        // is unchanged and the composer did not force this call, so the body may be skipped.
        boolean changedFlag = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        h0_2 scope = composer.a;
        // When the composer reports nothing changed and no recomposition is forced, the else
        // branch skips the whole card, leaving the previously emitted nodes in place.
        if (composer.O(forceFlag, changedFlag)) {
            // Outer column: header row, title, value row, then sparkline or caption
            x_2 fillWidth = b1_2.a;
            o_2 columnModifier = u.c_2.k(fillWidth, 16);
            q_2 columnPolicy = u.o_2.a(i_2.c, l1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            k1_2 columnLocals = composer.l();
            o_2 columnMaterialized = l1.a_2.c(columnModifier, composer);
            k2.f_2.b.getClass();
            y_2 nodeFactory = k2.e_2.b;
            composer.b0();
            // While inserting for the first time a new layout node is created from the factory; on
            // recomposition the existing node is reused, so the setters below only update it.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // The node setters run in a fixed order: measure policy, composition locals, key hash,
            // the key hash action, then the modifier. The header, icon box and value row repeat
            // the same sequence.
            k2.d_2 setMeasurePolicy = k2.e_2.e;
            p_2.D(columnPolicy, setMeasurePolicy, composer);
            k2.d_2 setLocals = k2.e_2.d;
            p_2.D(columnLocals, setLocals, composer);
            Integer columnKeyHashBoxed = columnKeyHash;
            k2.d_2 setKeyHash = k2.e_2.f;
            p_2.D(columnKeyHashBoxed, setKeyHash, composer);
            k2.c_2 setKeyHashAction = k2.e_2.g;
            p_2.z(setKeyHashAction, composer);
            k2.d_2 setModifier = k2.e_2.c;
            p_2.D(columnMaterialized, setModifier, composer);

            // Header row with the icon box
            l1.f_2 centerVertically = l1.b_2.n;
            u.b_2 startArrangement = i_2.a;
            y0_2 headerPolicy = x0_2.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            k1_2 headerLocals = composer.l();
            l_2 modifierCompanion = l_2.a;
            o_2 headerMaterialized = l1.a_2.c(modifierCompanion, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            p_2.D(headerPolicy, setMeasurePolicy, composer);
            p_2.D(headerLocals, setLocals, composer);
            p_2.D(headerKeyHash, setKeyHash, composer);
            p_2.z(setKeyHashAction, composer);
            p_2.D(headerMaterialized, setModifier, composer);

            // Icon box with a gradient of the tint colour
            o_2 iconBoxModifier = p1.g_2.a(b1_2.e(modifierCompanion, 36), b0.e_2.a);
            s1.q_2[] gradientColors = new s1.q_2[2];
            // Both gradient stops come from the one tint: alpha 0.3 at the start fading to 0.16,
            // so the icon box stays pale whatever colour is passed in.
            long tintColor = tint;
            long strongTint = s1.q_2.b(0.3F, tintColor);
            gradientColors[0] = new s1.q_2(strongTint);
            long weakTint = s1.q_2.b(0.16F, tintColor);
            gradientColors[1] = new s1.q_2(weakTint);
            List list = d8.l_2.N(gradientColors);
            o_2 gradientModifier = o.l_2.c(iconBoxModifier, new s1.a0_2(list, 0L, 9187343241974906880L));
            n0_2 boxPolicy = u.k_2.d(l1.b_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            k1_2 boxLocals = composer.l();
            o_2 boxMaterialized = l1.a_2.c(gradientModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            p_2.D(boxPolicy, setMeasurePolicy, composer);
            p_2.D(boxLocals, setLocals, composer);
            p_2.D(boxKeyHash, setKeyHash, composer);
            p_2.z(setKeyHashAction, composer);
            p_2.D(boxMaterialized, setModifier, composer);
            MetricSummary summary = cardState;
            boolean isLocked = locked;
            // A locked card swaps the metric icon for the shared text colour value, while the tint
            // argument stays the same for both states.
            q1_2.b(isLocked ? ColorsKt.getTextColor() : summary.metric.icon, null, b1_2.e(modifierCompanion, 20),
                    tintColor, composer, 432, 0);
            composer.p(true);
            // The weight check guards the spacer below, which takes the remaining width of the
            // header row and pushes the icon box to the start.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.c_2.c(new m0_2(1.0F, true), composer);
            // This closes the header row; the earlier close ends the icon box.
            composer.p(true);

            u.c_2.c(b1_2.b(modifierCompanion, 12), composer);
            String title = summary.metric.title;
            l2_2 localTypography = w4.a;
            v2.m0_2 titleStyle = ((v4_2) composer.j(localTypography)).m;
            l2_2 localColorScheme = g0_2.a;
            n4_2.b(title, null, ((r0.f0_2) composer.j(localColorScheme)).s, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    titleStyle, composer, 0, 24576, 114682);
            u.c_2.c(b1_2.b(modifierCompanion, 2), composer);

            // Value row
            y0_2 valuePolicy = x0_2.a(startArrangement, l1.b_2.o, composer, 48);
            int valueKeyHash = Long.hashCode(composer.T);
            k1_2 valueLocals = composer.l();
            o_2 valueMaterialized = l1.a_2.c(modifierCompanion, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            p_2.D(valuePolicy, setMeasurePolicy, composer);
            p_2.D(valueLocals, setLocals, composer);
            p_2.D(valueKeyHash, setKeyHash, composer);
            p_2.z(setKeyHashAction, composer);
            p_2.D(valueMaterialized, setModifier, composer);
            String valueText;
            // A locked card never shows the summary value, only the fixed word, so a stale reading
            // is not exposed.
            if (isLocked) {
                valueText = "Locked";
            } else {
                valueText = summary.value;
            }
            v2.m0_2 valueStyle = ((v4_2) composer.j(localTypography)).e;
            n4_2.b(valueText, null, 0L, 0L, z2.k_2.i, 0L, null, 0L, 0, false, 1, 0, valueStyle, composer, 1572864,
                    24576, 114622);
            // The detail text is shown only when access is granted and the summary has data. The
            // two group keys keep each branch's slots apart across recompositions.
            if (!isLocked && summary.hasData) {
                composer.X(-1084752883);
                float detailGap = 4;
                u.c_2.c(b1_2.e(modifierCompanion, detailGap), composer);
                String detail = summary.metric.detail;
                v2.m0_2 detailStyle = ((v4_2) composer.j(localTypography)).l;
                long detailColor = ((r0.f0_2) composer.j(localColorScheme)).s;
                // The detail gets bottom padding equal to the gap, which lifts it a little within
                // the value row.
                n4_2.b(detail, u.c_2.n(modifierCompanion, 0.0F, 0.0F, 0.0F, detailGap, 7), detailColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 48, 0, 131064);
            } else {
                composer.X(-1087868600);
            }
            // Both branches of the detail group end here in one place, then the value row closes.
            composer.p(false);
            composer.p(true);

            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // A weighted spacer in the column pushes the sparkline or caption to the bottom of the
            // card.
            u.c_2.c(new m0_2(1.0F, true), composer);

            // Sparkline when there are enough points, otherwise a caption
            if (!isLocked && summary.spark.size() > 1) {
                composer.X(-1289311674);
                ChartKt.tagRow(summary.spark, tintColor, b1_2.b(fillWidth, 28), composer, 384);
                composer.p(false);
            } else {
                composer.X(-1289180048);
                String caption;
                if (isLocked) {
                    caption = "Tap to grant access";
                } else {
                    caption = summary.caption;
                    // A missing caption becomes empty text, so the layout keeps its shape without
                    // a null being passed on.
                    if (caption == null) {
                        caption = "";
                    }
                }
                v2.m0_2 captionStyle = ((v4_2) composer.j(localTypography)).o;
                n4_2.b(caption, null, ((r0.f0_2) composer.j(localColorScheme)).s, 0L, null, 0L, null, 0L, 0, false,
                        1, 0, captionStyle, composer, 0, 24576, 114682);
                composer.p(false);
            }
            // This closes the outer column that was opened at the top.
            composer.p(true);
        } else {
            composer.R();
        }
        return c8.p_2.a;
    }
}
