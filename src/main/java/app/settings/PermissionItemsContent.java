package app.settings;

import app.health.chart.MetricRowKt;

import c8.p_2;

import java.util.List;

import metrics.MetricSummary;

import v0.f0_2;
import v0.j_2;

import x.i_2;

/** Item content of the metric list: one row per summary. */
public final class PermissionItemsContent implements p8.g_2 {
    public final List items;
    public final p8.c_2 onItemClick;
    public final p8.a_2 onDismiss;

    public PermissionItemsContent(List items, p8.c_2 onItemClick, p8.a_2 onDismiss) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Renders the row at index; the index must be within items or get throws.
     */
    @Override
    public final Object m(Object p1, Object p2, Object p3, Object p4) {
        i_2 item = (i_2) p1;
        int index = ((Number) p2).intValue();
        f0_2 composer = (f0_2) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Compares the item scope only when the caller left its flag pair unset.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index changes set bit 32 and an unchanged index sets bit 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 covers bit 0 plus the item and index pairs; 146 means both are unchanged, so the
        // row may be skipped.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            MetricSummary summary = (MetricSummary) items.get(index);
            // This group has to be closed by the p(false) call below on every path that opens it.
            composer.X(-1684654201);
            boolean invalid = composer.h(summary);
            p8.c_2 onItemClick = this.onItemClick;
            boolean invalid2 = invalid | composer.f(onItemClick);
            p8.a_2 onDismiss = this.onDismiss;
            boolean invalid3 = invalid2 | composer.f(onDismiss);
            Object onClick = composer.L();
            // A new click action is created only when the summary or either callback changed, so
            // rows keep a stable callback across recompositions.
            if (invalid3 || onClick == j_2.a) {
                onClick = new ConfirmAction(summary, onItemClick, onDismiss);
                composer.i0(onClick);
            }
            MetricRowKt.MetricRow(summary, (p8.a_2) onClick, null, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return p_2.a;
    }
}
