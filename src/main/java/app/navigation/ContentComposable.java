/*
 * Calls the root composable HeartwoodRoot with the data source, goals, exporter, pending metric
 * and its handled callback, all captured at construction. The composer comes in as the first call
 * argument, and the second argument is ignored.
 */
package app.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import metrics.Exporter;
import metrics.DataSource;
import metrics.MetricDataSource;

import screens.HeartwoodRootKt;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final Exporter exporter;
    public final MetricDataSource goals;
    public final DataSource manager;

    /**
     * The int changed is not stored.
     */
    public ContentComposable(DataSource dataSource, MetricDataSource goals, Exporter exporter, String pendingMetric, Function0 onPendingHandled, int changed, int kind) {
        this.onPendingHandled = onPendingHandled;
        this.kind = kind;
        this.manager = dataSource;
        this.goals = goals;
        this.exporter = exporter;
        this.pendingMetric = pendingMetric;
    }

    public final String pendingMetric;

    public final Function0 onPendingHandled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the value of kind does not change what is drawn.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are derived from 1, the force bit, so HeartwoodRoot runs its body
                // instead of treating its arguments as unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HeartwoodRootKt.HeartwoodRoot(this.manager, this.goals, this.exporter, this.pendingMetric, this.onPendingHandled, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HeartwoodRootKt.HeartwoodRoot(this.manager, this.goals, this.exporter, this.pendingMetric, this.onPendingHandled, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
