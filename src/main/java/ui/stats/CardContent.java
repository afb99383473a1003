package ui.stats;

import c8.h_2;

import i2.n0_2;

import java.util.Iterator;
import java.util.List;

import l1.l_2;
import l1.o_2;

import p1.g_2;

import p8.f_2;

import q8.k_2;

import r0.g0_2;
import r0.n4_2;
import r0.q1_2;
import r0.t_2;
import r0.v4_2;
import r0.w4;

import s1.a0_2;
import s1.q_2;

import metrics.DailySummary;
import metrics.SummaryKind;
import metrics.DataRequest;

import u.b1_2;
import u.i_2;
import u.r;
import u.x0_2;
import u.y0_2;

import ui.charts.ChartComposables;

import v0.f0_2;
import v0.k1_2;
import v0.l2_2;
import v0.p_2;

import v2.m0_2;

import work.h0_2;

import w.c_2;

// Card and list item bodies for the stats screen, selected by kind
public final class CardContent implements f_2 {
    public final int kind;
    public final DailySummary item;

    public CardContent(DailySummary item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object d(Object o1, Object o2, Object o3) {
        // The kinds are used as follows. 0 is the chart body used by TotalsSection, and 1 is the
        // headline body used by HistorySection. 2 to 4 are list items that call HistorySection,
        // TotalsSection and ChartSection. Any other kind is the rows body used by ChartSection.
        switch (kind) {
            case 0:
                {
                    r scope = (r) o1;
                    f0_2 composer = (f0_2) o2;
                    int flags = (Integer) o3;
                    k_2.e(scope, "$this$Card");
                    // 0x11 covers bits 0 and 4. The body is skipped only when flags & 0x11 is 16,
                    // that is, bit 4 set and bit 0 clear. For example, flags 16 skips, while 0 or
                    // 17 draws.
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        o_2 padded = u.c_2.k(b1_2.b(b1_2.a, 220), 20);
                        n0_2 columnPolicy = u.k_2.d(l1.b_2.d, false);
                        int hashCode = Long.hashCode(composer.T);
                        k1_2 density = composer.l();
                        o_2 modifier = l1.a_2.c(padded, composer);
                        k2.f_2.b.getClass();
                        k2.y_2 node = k2.e_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(node);
                        } else {
                            composer.l0();
                        }
                        p_2.D(columnPolicy, k2.e_2.e, composer);
                        p_2.D(density, k2.e_2.d, composer);
                        p_2.D(hashCode, k2.e_2.f, composer);
                        p_2.z(k2.e_2.g, composer);
                        p_2.D(modifier, k2.e_2.c, composer);
                        DailySummary summary = item;
                        DataRequest request = summary.request;
                        // DAILY_TOTAL uses DailyTotalChart and every other kind uses SeriesChart.
                        // Each branch passes its own number to X and ends with p(false); keep that
                        // pair balanced if a branch is added.
                        if (request.kind == SummaryKind.DAILY_TOTAL) {
                            composer.X(100992309);
                            ChartComposables.DailyTotalChart(summary.values, request.color, b1_2.b, composer, 384);
                            composer.p(false);
                        } else {
                            composer.X(101088564);
                            ChartComposables.SeriesChart(summary.values, request.color, b1_2.b, composer, 384);
                            composer.p(false);
                        }
                        // This p(true) pairs with the b0() above and runs after either chart
                        // branch.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return c8.p_2.a;
                }
            case 1:
                {
                    r scope = (r) o1;
                    f0_2 composer = (f0_2) o2;
                    int flags = (Integer) o3;
                    k_2.e(scope, "$this$Card");
                    boolean changed = (flags & 0x11) != 16;
                    int i = flags & 1;
                    h0_2 context = composer.a;
                    if (composer.O(i, changed)) {
                        l_2 fill = l_2.a;
                        o_2 padded = u.c_2.k(fill, 20);
                        l1.f_2 center = l1.b_2.n;
                        y0_2 rowPolicy = x0_2.a(i_2.a, center, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        k1_2 density = composer.l();
                        o_2 modifier = l1.a_2.c(padded, composer);
                        k2.f_2.b.getClass();
                        k2.y_2 node = k2.e_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(node);
                        } else {
                            composer.l0();
                        }
                        k2.d_2 setPolicy = k2.e_2.e;
                        p_2.D(rowPolicy, setPolicy, composer);
                        k2.d_2 setDensity = k2.e_2.d;
                        p_2.D(density, setDensity, composer);
                        Integer hashBox = hashCode;
                        k2.d_2 setHash = k2.e_2.f;
                        p_2.D(hashBox, setHash, composer);
                        k2.c_2 applyNode = k2.e_2.g;
                        p_2.z(applyNode, composer);
                        k2.d_2 setModifier = k2.e_2.c;
                        p_2.D(modifier, setModifier, composer);
                        // The icon tile is a box of size 56 filled with two stops taken from
                        // request.color with 0.3 and 0.14, and it holds the icon at size 28.
                        o_2 gradientFill = g_2.a(b1_2.e(fill, 56), b0.e_2.a);
                        q_2[] stops = new q_2[2];
                        DailySummary item2 = item;
                        DataRequest request = item2.request;
                        long stop0 = q_2.b(0.3F, request.color);
                        stops[0] = new q_2(stop0);
                        long stop1 = q_2.b(0.14F, request.color);
                        stops[1] = new q_2(stop1);
                        List list = d8.l_2.N(stops);
                        o_2 gradientModifier = o.l_2.c(gradientFill, new a0_2(list, 0L, 9187343241974906880L));
                        n0_2 boxPolicy = u.k_2.d(l1.b_2.h, false);
                        int hashCode1 = Long.hashCode(composer.T);
                        k1_2 density1 = composer.l();
                        o_2 modifier1 = l1.a_2.c(gradientModifier, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(node);
                        } else {
                            composer.l0();
                        }
                        p_2.D(boxPolicy, setPolicy, composer);
                        p_2.D(density1, setDensity, composer);
                        p_2.D(hashCode1, setHash, composer);
                        p_2.z(applyNode, composer);
                        p_2.D(modifier1, setModifier, composer);
                        x1.f_2 shape = request.icon;
                        long color = request.color;
                        q1_2.b(shape, null, b1_2.e(fill, 28), color, composer, 432, 0);
                        // Ends the tile box. The spacer of 16 and the text column that follow sit
                        // inside the outer row.
                        composer.p(true);
                        u.c_2.c(b1_2.e(fill, 16), composer);
                        u.q_2 columnPolicy = u.o_2.a(i_2.c, l1.b_2.p, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        k1_2 density2 = composer.l();
                        o_2 modifier2 = l1.a_2.c(fill, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(node);
                        } else {
                            composer.l0();
                        }
                        p_2.D(columnPolicy, setPolicy, composer);
                        p_2.D(density2, setDensity, composer);
                        p_2.D(hashCode2, setHash, composer);
                        p_2.z(applyNode, composer);
                        p_2.D(modifier2, setModifier, composer);
                        String primary = item2.headline;
                        l2_2 typographyKey = w4.a;
                        m0_2 primaryStyle = ((v4_2) composer.j(typographyKey)).e;
                        n4_2.b(primary, null, 0L, 0L, z2.k_2.i, 0L, null, 0L, 0, false, 0, 0, primaryStyle, composer, 1572864, 0, 131006);
                        String secondary = item2.caption;
                        // A null caption draws no second line. Both branches still pass their own
                        // number to X and share the p(false) below.
                        if (secondary == null) {
                            composer.X(19413331);
                        } else {
                            composer.X(19413332);
                            m0_2 secondaryStyle = ((v4_2) composer.j(typographyKey)).k;
                            n4_2.b(secondary, null, ((r0.f0_2) composer.j(g0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle,
                                    composer, 0, 0, 131066);
                        }
                        composer.p(false);
                        // This case makes three b0() calls. They are matched by the p(true) after
                        // the icon, then these two, which end the text column and then the outer
                        // row.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return c8.p_2.a;
                }
            case 2:
                {
                    c_2 itemScope = (c_2) o1;
                    f0_2 composer = (f0_2) o2;
                    int flags = (Integer) o3;
                    k_2.e(itemScope, "$this$item");
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        StatsScreens.HistorySection(item, composer, 0);
                    } else {
                        composer.R();
                    }
                    return c8.p_2.a;
                }
            case 3:
                {
                    c_2 itemScope = (c_2) o1;
                    f0_2 composer = (f0_2) o2;
                    int flags = (Integer) o3;
                    k_2.e(itemScope, "$this$item");
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        StatsScreens.TotalsSection(item, composer, 0);
                    } else {
                        composer.R();
                    }
                    return c8.p_2.a;
                }
            case 4:
                {
                    c_2 itemScope = (c_2) o1;
                    f0_2 composer = (f0_2) o2;
                    int flags = (Integer) o3;
                    k_2.e(itemScope, "$this$item");
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        StatsScreens.ChartSection(item, composer, 0);
                    } else {
                        composer.R();
                    }
                    return c8.p_2.a;
                }
            default:
                {
                    // rows is read before the flag test. Each element must be an h_2 whose d and e
                    // are Strings, or the casts below throw ClassCastException. An empty list
                    // draws only the padded column.
                    List rows = item.rows;
                    r scope = (r) o1;
                    f0_2 composer = (f0_2) o2;
                    int flags = (Integer) o3;
                    k_2.e(scope, "$this$Card");
                    boolean changed = (flags & 0x11) != 16;
                    int i = flags & 1;
                    h0_2 context = composer.a;
                    if (composer.O(i, changed)) {
                        l_2 fill = l_2.a;
                        o_2 padded = u.c_2.m(fill, 0.0F, 8, 1);
                        u.q_2 columnPolicy = u.o_2.a(i_2.c, l1.b_2.p, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        k1_2 density = composer.l();
                        o_2 modifier = l1.a_2.c(padded, composer);
                        k2.f_2.b.getClass();
                        k2.y_2 node = k2.e_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(node);
                        } else {
                            composer.l0();
                        }
                        p_2.D(columnPolicy, k2.e_2.e, composer);
                        p_2.D(density, k2.e_2.d, composer);
                        p_2.D(hashCode, k2.e_2.f, composer);
                        p_2.z(k2.e_2.g, composer);
                        p_2.D(modifier, k2.e_2.c, composer);
                        composer.X(1170659459);
                        Iterator iterator = rows.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object o4 = iterator.next();
                            int next = index + 1;
                            // index counts up from 0, so it turns negative only after more than
                            // Integer.MAX_VALUE rows. In that case k7.f_2.R() runs and the loop
                            // ends by throwing.
                            if (index < 0) {
                                k7.f_2.R();
                                throw null;
                            }
                            h_2 pair = (h_2) o4;
                            String first = (String) pair.d;
                            String second = (String) pair.e;
                            u.x_2 modifierBase = b1_2.a;
                            // The same 20 goes to the row modifier and to the divider below; keep
                            // the two equal so they line up.
                            float spacing = 20;
                            o_2 rowModifier = u.c_2.l(modifierBase, spacing, 14);
                            y0_2 rowPolicy = x0_2.a(i_2.f, l1.b_2.m, composer, 6);
                            int hashCode1 = Long.hashCode(composer.T);
                            k1_2 density1 = composer.l();
                            o_2 modifier1 = l1.a_2.c(rowModifier, composer);
                            k2.f_2.b.getClass();
                            k2.y_2 node1 = k2.e_2.b;
                            composer.b0();
                            if (composer.S) {
                                composer.k(node1);
                            } else {
                                composer.l0();
                            }
                            p_2.D(rowPolicy, k2.e_2.e, composer);
                            p_2.D(density1, k2.e_2.d, composer);
                            p_2.D(hashCode1, k2.e_2.f, composer);
                            p_2.z(k2.e_2.g, composer);
                            p_2.D(modifier1, k2.e_2.c, composer);
                            l2_2 typographyKey = w4.a;
                            m0_2 firstStyle = ((v4_2) composer.j(typographyKey)).j;
                            n4_2.b(first, null, ((r0.f0_2) composer.j(g0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, firstStyle,
                                    composer, 0, 0, 131066);
                            m0_2 secondStyle = ((v4_2) composer.j(typographyKey)).j;
                            n4_2.b(second, null, 0L, 0L, z2.k_2.h, 0L, null, 0L, 0, false, 0, 0, secondStyle, composer, 1572864, 0,
                                    131006);
                            composer.p(true);
                            // Divider between rows, not after the last one
                            if (index < k7.f_2.z(rows)) {
                                composer.X(3197335);
                                t_2.f(u.c_2.m(fill, spacing, 0.0F, 2), 0.0F, 0L, composer, 6);
                            } else {
                                composer.X(92464322);
                            }
                            composer.p(false);
                            index = next;
                        }
                        // This pairs with X(1170659459) before the loop. The p(true) after it
                        // pairs with the column's b0().
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return c8.p_2.a;
                }
        }
    }
}
