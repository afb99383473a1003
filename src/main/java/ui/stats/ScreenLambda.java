package ui.stats;

import metrics.DailySummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of the summary sections
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final DailySummary item;

    public ScreenLambda(DailySummary item, int index, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StatsScreens.ChartSection(item, composer, changed);
                break;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                StatsScreens.TotalsSection(item, composer, changed2);
                break;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                StatsScreens.HistorySection(item, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
