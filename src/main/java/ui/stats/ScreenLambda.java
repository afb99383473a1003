/*
 * Kind 0 re-runs StatRowsSection, kind 1 ChartSection and any other kind HeaderSection, each with
 * the stored summary and the Composer that invokes the lambda; arg2 is not read.
 */
package ui.stats;

import metrics.DailySummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of the summary sections
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final DailySummary summary;

    public ScreenLambda(DailySummary summary, int changed, int kind) {
        this.kind = kind;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0:
                // updateChangedFlags(1) keeps bit 0 set. Each section ORs it into dirty, so dirty
                // & 1 is 1 when it becomes shouldExecute's second argument.
                int rowsChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StatsScreens.StatRowsSection(summary, composer, rowsChanged);
                break;
            case 1:
                int chartChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StatsScreens.ChartSection(summary, composer, chartChanged);
                break;
            default:
                int headerChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StatsScreens.HeaderSection(summary, composer, headerChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
