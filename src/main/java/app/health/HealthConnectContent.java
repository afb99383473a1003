package app.health;

import j4.v1_2;
import j4.x1_2;

import j5.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import metrics.MetricSummary;

import v0.f0_2;
import v0.l2_2;

/**
 * Draws the health card. Variant 0 renders the column, with a title, a hint or rows of tiles. Any
 * other variant renders one row from the metrics it holds.
 */
public final class HealthConnectContent implements p8.f_2 {
    public final int variant;
    public final List metrics;

    public HealthConnectContent(int variant, List metrics) {
        this.variant = variant;
        this.metrics = metrics;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        int i = this.variant;
        if (i != 0) {
            o4.q_2 RowScope = (o4.q_2) scope;
            f0_2 $composer = (f0_2) composer;
            q8.k_2.e(RowScope, "$this$Row");
            $composer.X(-427685887);
            int index = 0;
            t4.d_2 arrangement = t4.d_2.a;
            for (Object item : this.metrics) {
                int nextIndex = index + 1;
                // The index is only negative after int overflow, and then the loop stops by
                // throwing.
                if (index < 0) {
                    k7.f_2.R();
                    throw null;
                }
                MetricSummary row = (MetricSummary) item;
                MetricScreens.metricTile(row, new o4.s_2(arrangement), $composer, 0);
                // Gap between the first and second tile of the row
                if (index == 0 && this.metrics.size() > 1) {
                    $composer.X(367221826);
                    t4.c_2 Dimension2 = new t4.c_2(10);
                    y_2.c(new o4.s_2(Dimension2), $composer, 0);
                } else {
                    $composer.X(-1504324765);
                }
                // Each iteration opens one group on either branch, so this single close keeps the
                // composer balanced.
                $composer.p(false);
                index = nextIndex;
            }
            $composer.p(false);
            // A lone tile gets an empty slot beside it
            if (this.metrics.size() == 1) {
                $composer.X(-427677930);
                y_2.c(new o4.s_2(arrangement), $composer, 0);
            } else {
                $composer.X(-376514702);
            }
            $composer.p(false);
            return c8.p_2.a;
        }
        o4.f_2 ColumnScope = (o4.f_2) scope;
        f0_2 $composer2 = (f0_2) composer;
        q8.k_2.e(ColumnScope, "$this$Column");
        l2_2 contentColorLocal = h4.h_2.e;
        t4.i_2 contentColor$iv = ((n4.a_2) $composer2.j(contentColorLocal)).a;
        long color = s8.a_2.q(15);
        v1_2.d("Heartwood", null, new s4.f_2(contentColor$iv, new h3.o_2(color), new s4.b_2(), 120), 0, $composer2, 6, 10);
        float spacing = 10;
        h4.l_2 modifier = h4.l_2.a;
        y_2.c(x1_2.J(modifier, spacing), $composer2, 0);
        List tiles = this.metrics;
        // With no metrics, a connect hint replaces the tiles.
        if (tiles.isEmpty()) {
            $composer2.X(1437035016);
            t4.i_2 hintColor = ((n4.a_2) $composer2.j(contentColorLocal)).v;
            long color2 = s8.a_2.q(13);
            v1_2.d("Tap to connect your health data", null, new s4.f_2(hintColor, new h3.o_2(color2), null, 124), 0, $composer2, 6, 10);
            $composer2.p(false);
        } else {
            $composer2.X(1437248730);
            // Split the metrics into rows of two
            ArrayList rows;
            if (tiles instanceof RandomAccess) {
                int size = tiles.size();
                // The row count rounds up: 5 metrics give 3 rows, two pairs and a final single.
                rows = new ArrayList<>(size / 2 + (size % 2 == 0 ? 0 : 1));
                int start = 0;
                // The start >= 0 check stops the loop if start += 2 overflows.
                while (start >= 0 && start < size) {
                    // The last chunk takes whatever remains, so an odd count ends with a one-item
                    // row.
                    int chunkSize = start + 2 > size ? size - start : 2;
                    ArrayList arrayList2 = new ArrayList<>(chunkSize);
                    int offset = 0;
                    while (offset < chunkSize) {
                        arrayList2.add(tiles.get(offset + start));
                        offset++;
                    }
                    rows.add(arrayList2);
                    start += 2;
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = tiles.iterator();
                q8.k_2.e(iterator, "iterator");
                Iterator it;
                if (!iterator.hasNext()) {
                    it = d8.t_2.d;
                } else {
                    // Non-random-access lists are chunked through an iterator, so that indexed get
                    // is never called on them.
                    it = v1.c_2.f(new d8.f0_2(iterator, null));
                }
                while (it.hasNext()) {
                    rows.add((List) it.next());
                }
            }
            int rowIndex = 0;
            while (rowIndex < rows.size()) {
                List row2 = (List) rows.get(rowIndex);
                t4.e_2 alignment = t4.e_2.a;
                // Each row is composed by a new instance with variant 1, and it gets only that
                // row's sublist.
                v1_2.c(new o4.s_2(alignment), 0, f1.j_2.e(1858770768, new HealthConnectContent(1, row2), $composer2), $composer2, 3072, 6);
                y_2.c(x1_2.J(modifier, spacing), $composer2, 0);
                rowIndex++;
            }
            $composer2.p(false);
        }
        return c8.p_2.a;
    }
}
