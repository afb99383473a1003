package ui.stats;

import c8.p_2;

import java.util.List;

import p8.g_2;

import metrics.RecordRow;

import v0.f0_2;

public final class ListItemContent implements g_2 {
    public final List items;

    public ListItemContent(List items) {
        this.items = items;
    }

    @Override
    public final Object m(Object o, Object o1, Object o2, Object o3) {
        w.c_2 item = (w.c_2) o;
        int index = ((Number) o1).intValue();
        f0_2 composer = (f0_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // When the caller's bits 6 or 0x30 are set, they already hold the item or index state.
        // Only a field that is 0 is worked out here, as 4 or 2 and 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be within items and the element must be a RecordRow, or get or the cast
            // throws.
            RecordRow record = (RecordRow) items.get(index);
            composer.X(-2125113256);
            StatsScreens.DayRow(record, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return p_2.a;
    }
}
