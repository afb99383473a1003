package app.goals.summary;

import work.h0_2;

import charts.HistoryCharts;

import components.GoalWidgets;

import f1.j_2;

import goals.GoalStat;
import goals.GoalType;

import i2.n0_2;

import k2.y_2;

import l1.l_2;
import l1.o_2;

import q8.k_2;

import r0.g0_2;
import r0.n4_2;
import r0.t_2;
import r0.v4_2;
import r0.w4;

import u.b1_2;
import u.m0_2;
import u.q_2;
import u.r;
import u.x0_2;
import u.y0_2;

import v0.f0_2;
import v0.k1_2;
import v0.p_2;

/**
 * Card body for one goal: a progress ring and text column in a row, with a trailing button, then a
 * fixed-height history chart below.
 */
public final class SummaryCardContent implements p8.f_2 {

    public final GoalStat stat;
    public final long color;
    public final p8.a_2 onClick;

    public SummaryCardContent(GoalStat stat, long color, p8.a_2 onClick) {
        this.stat = stat;
        this.color = color;
        this.onClick = onClick;
    }

    @Override // p8.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        r scope = (r) obj;
        f0_2 composer = (f0_2) obj2;
        int changed = ((Number) obj3).intValue();
        k_2.e(scope, "$this$Card");
        h0_2 applier = composer.a;
        // Skips the body when the composer says nothing changed; otherwise the whole layout is
        // emitted again.
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            l_2 modifier = l_2.a;
            o_2 padded = u.c_2.k(modifier, 20);
            q_2 columnPolicy = u.o_2.a(u.i_2.c, l1.b_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            o_2 materialized = l1.a_2.c(padded, composer);
            k2.f_2.b.getClass();
            y_2 nodeFactory = k2.e_2.b;
            // Each layout node follows the same order: start the node, create it on first
            // insertion or reuse it, then set policy, locals, key hash and modifier. Nodes nest
            // until the matching composer.p(true).
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k2.d_2 setPolicy = k2.e_2.e;
            p_2.D(columnPolicy, setPolicy, composer);
            k2.d_2 setLocals = k2.e_2.d;
            p_2.D(locals, setLocals, composer);
            k2.d_2 setKeyHash = k2.e_2.f;
            p_2.D(Integer.valueOf(hashCode), setKeyHash, composer);
            k2.c_2 applyKeyHash = k2.e_2.g;
            p_2.z(applyKeyHash, composer);
            k2.d_2 setModifier = k2.e_2.c;
            p_2.D(materialized, setModifier, composer);
            y0_2 rowPolicy = x0_2.a(u.i_2.a, l1.b_2.n, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            k1_2 rowLocals = composer.l();
            o_2 rowModifier = l1.a_2.c(modifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            p_2.D(rowPolicy, setPolicy, composer);
            p_2.D(rowLocals, setLocals, composer);
            p_2.D(Integer.valueOf(hashCode2), setKeyHash, composer);
            p_2.z(applyKeyHash, composer);
            p_2.D(rowModifier, setModifier, composer);
            GoalStat stat = this.stat;
            float target = stat.target;
            float average = stat.average;
            // The ratio is clamped to 0..1 and a non-positive target gives 0, so there is no
            // division by zero. Example: average 6, target 8 gives 0.75; average 10, target 8
            // gives 1.
            float progress = target > 0.0f ? u7.h_2.e(average / target, 0.0f, 1.0f) : 0.0f;
            GoalType type = stat.type;
            GoalWidgets.ProgressRing(progress, this.color, null, 0.0f, 0.0f, j_2.e(-1110453154, new GoalStatContent(stat, 2, (byte) 0), composer), composer, 196608);
            u.c_2.c(b1_2.e(modifier, 16), composer);
            // The weight must be positive; 1.0 always passes this check.
            if (!(1.0f > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0_2 weight = new m0_2(1.0f, true);
            q_2 textColumnPolicy = u.o_2.a(u.i_2.c, l1.b_2.p, composer, 0);
            int hashCode3 = Long.hashCode(composer.T);
            k1_2 textColumnLocals = composer.l();
            o_2 textColumnModifier = l1.a_2.c(weight, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            p_2.D(textColumnPolicy, setPolicy, composer);
            p_2.D(textColumnLocals, setLocals, composer);
            p_2.D(Integer.valueOf(hashCode3), setKeyHash, composer);
            p_2.z(applyKeyHash, composer);
            p_2.D(textColumnModifier, setModifier, composer);
            // The goal type's label is the heading of the text column.
            n4_2.b(type.label, null, 0L, 0L, z2.k_2.h, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(w4.a)).h, composer, 1572864, 0, 131006);
            // Example: "6 / 8 <unit> avg/day", with both amounts formatted for the goal type.
            String summary = GoalWidgets.formatAmount(type, average) + " / " + GoalWidgets.formatAmount(type, this.stat.target) + " " + type.unit + " avg/day";
            n4_2.b(summary, null, ((r0.f0_2) composer.j(g0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(w4.a)).k, composer, 0, 0, 131066);
            u.c_2.c(b1_2.b(modifier, 6), composer);
            SummaryCardParts.StatDetails(this.stat, composer, 0);
            // Closes the weighted text column, so the button below sits in the row.
            composer.p(true);
            t_2.g(1572864, SummaryCardParts.iconButtonContent, null, this.onClick, null, null, composer, false);
            // Closes the row opened for the ring, text and button.
            composer.p(true);
            u.c_2.c(b1_2.b(modifier, 16), composer);
            n0_2 boxPolicy = u.k_2.d(l1.b_2.d, false);
            int hashCode4 = Long.hashCode(composer.T);
            k1_2 boxLocals = composer.l();
            // The chart box has a fixed height of 96.
            o_2 boxModifier = l1.a_2.c(b1_2.b(b1_2.a, 96), composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            p_2.D(boxPolicy, setPolicy, composer);
            p_2.D(boxLocals, setLocals, composer);
            p_2.D(Integer.valueOf(hashCode4), setKeyHash, composer);
            p_2.z(applyKeyHash, composer);
            p_2.D(boxModifier, setModifier, composer);
            HistoryCharts.HistoryChart(this.stat.entries, this.color, b1_2.b, composer, 384);
            // The first call closes the chart box and the second closes the outer padded column;
            // both are needed for the nodes to stay balanced.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return c8.p_2.a;
    }
}
