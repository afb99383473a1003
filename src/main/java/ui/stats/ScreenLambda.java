package ui.stats;

import metrics.DailySummary;

import v0.f0_2;

import p8.e_2;

// Restart lambda that re-invokes one of the summary sections
public final class ScreenLambda implements e_2 {
    public final int kind;
    public final DailySummary item;

    public ScreenLambda(DailySummary item, int index, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object g(Object o, Object o1) {
        int kind = this.kind;
        f0_2 composer = (f0_2) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                int changed = v0.p_2.E(1);
                StatsScreens.ChartSection(item, composer, changed);
                break;
            case 1:
                int changed2 = v0.p_2.E(1);
                StatsScreens.TotalsSection(item, composer, changed2);
                break;
            default:
                int changed3 = v0.p_2.E(1);
                StatsScreens.HistorySection(item, composer, changed3);
                break;
        }
        return c8.p_2.a;
    }
}
