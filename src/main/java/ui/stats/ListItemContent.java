/*
 * Draws one entry of a lazy list of records. It works out change flags for the item scope and the
 * index, fetches items.get(index) as a RecordRow, and hands it to StatsScreens.DayRow inside a
 * replace group.
 */
package ui.stats;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function4;

import metrics.RecordRow;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListItemContent implements Function4 {
    public final List items;

    public ListItemContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        LazyItemScope itemScope = (LazyItemScope) arg1;
        int index = ((Number) arg2).intValue();
        Composer composer = (Composer) arg3;
        int changed = ((Number) arg4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With changed = 0 and both arguments unchanged, dirty = 2 | 16 = 18, and 18 & 0x93 = 18,
        // not 146, so the test is true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            RecordRow record = (RecordRow) items.get(index);
            composer.startReplaceGroup(-2125113256);
            StatsScreens.DayRow(record, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
