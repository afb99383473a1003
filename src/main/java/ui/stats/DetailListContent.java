package ui.stats;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import metrics.DailySummary;

/**
 * The detail screen's LazyColumn content (kind 1, the only one built): the header card, the chart
 * card, the stat-rows card, then "Recent records" and one DayRow per record when there are any,
 * and a closing spacer.
 */
public final class DetailListContent implements Function1 {
    public final int kind;
    public final DailySummary summary;

    public DetailListContent(int kind, DailySummary summary) {
        this.kind = kind;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        DailySummary summary = this.summary;
        // The card order is fixed: header (2), chart (3), stat rows (4). The detail tests rely on
        // the header coming first.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1405623105, true, new CardContent(summary, 2)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1017853190, true, new CardContent(summary, 3)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-853642331, true, new CardContent(summary, 4)));
        List records = summary.records;
        // With no records, neither the "Recent records" header nor any DayRow is added, but the
        // closing spacer still is.
        if (!records.isEmpty()) {
            scope.item(null, null, (Function3) StatsScreens.recordsHeaderLambda);
            // One row per record, keyed by position (null key), with no content type.
            scope.items(records.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(records)));
        }
        // The spacer is always the last item, whether or not there are records.
        scope.item(null, null, (Function3) StatsScreens.spacerLambda);
        return Unit.INSTANCE;
    }
}
