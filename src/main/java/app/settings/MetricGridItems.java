package app.settings;

import app.health.chart.MetricRowKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import metrics.MetricSummary;

/** Item content of the metric grid: one card per summary. */
public final class MetricGridItems implements Function4 {
    /**
     * Each element is cast to MetricSummary when its card is drawn, so the list must hold only
     * summaries.
     */
    public final List items;
    public final Function1 onOpenMetric;
    public final Function0 onManagePermissions;

    /**
     * The references are kept as given, so every invoke reads the same list instance the grid was
     * built with.
     */
    public MetricGridItems(List items, Function1 onOpenMetric, Function0 onManagePermissions) {
        this.items = items;
        this.onOpenMetric = onOpenMetric;
        this.onManagePermissions = onManagePermissions;
    }

    /**
     * Renders the card at index; the index must be within items or get throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyGridItemScope item = (LazyGridItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Compares the item scope only when the caller left its flag pair unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index changes set bit 32 and an unchanged index sets bit 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 covers bit 0 plus the item and index pairs; 146 means both are unchanged, so the
        // card may be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The summary is read before the group opens, so an index outside items throws before
            // startReplaceGroup and no group is left open.
            MetricSummary summary = (MetricSummary) items.get(index);
            // This group has to be closed by the endReplaceGroup() call below on every path that opens it.
            composer.startReplaceGroup(-1684654201);
            // The checks are joined with | rather than ||, so each one stores its current value
            // even after an earlier one has already reported a change.
            boolean invalid = composer.changedInstance(summary);
            Function1 onOpenMetric = this.onOpenMetric;
            boolean invalid2 = invalid | composer.changed(onOpenMetric);
            Function0 onManagePermissions = this.onManagePermissions;
            boolean invalid3 = invalid2 | composer.changed(onManagePermissions);
            Object onClick = composer.rememberedValue();
            // A new click action is created only when the summary or either callback changed, so
            // cards keep a stable callback across recompositions.
            if (invalid3 || onClick == Composer.Companion.getEmpty()) {
                onClick = new MetricCardClick(summary, onOpenMetric, onManagePermissions);
                composer.updateRememberedValue(onClick);
            }
            MetricRowKt.MetricRow(summary, (Function0) onClick, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
