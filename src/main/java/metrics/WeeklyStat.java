/*
 * Weekly figures for one metric: a per-day list, this week's average, last week's average and the
 * goal. Equality, hashing and text form are value-based over all five fields.
 */
package metrics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyStat {
    public final DataRequest metric;
    public final List perDay;
    public final float thisWeekAvg;
    public final float lastWeekAvg;
    public final float goal;

    public WeeklyStat(DataRequest dataRequest, List perDay, float thisWeekAvg, float lastWeekAvg, float goal) {
        // Only metric is checked; the list is stored as given, without copying.
        Intrinsics.checkNotNullParameter(dataRequest, "metric");
        this.metric = dataRequest;
        this.perDay = perDay;
        this.thisWeekAvg = thisWeekAvg;
        this.lastWeekAvg = lastWeekAvg;
        this.goal = goal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyStat)) {
            return false;
        }
        WeeklyStat weeklyStat = (WeeklyStat) obj;
        // Averages and goal use Float.compare, so two NaN averages count as equal, and 0.0f does
        // not equal -0.0f.
        return this.metric == weeklyStat.metric && Intrinsics.areEqual(this.perDay, weeklyStat.perDay) && Float.compare(this.thisWeekAvg, weeklyStat.thisWeekAvg) == 0 && Float.compare(this.lastWeekAvg, weeklyStat.lastWeekAvg) == 0 && Float.compare(this.goal, weeklyStat.goal) == 0;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with 31 as the multiplier: metric, perDay,
        // thisWeekAvg, lastWeekAvg, then goal added last.
        return Float.hashCode(this.goal) + ((((((this.perDay.hashCode() + (this.metric.hashCode() * 31)) * 31) + Float.hashCode(this.thisWeekAvg)) * 31) + Float.hashCode(this.lastWeekAvg)) * 31);
    }

    public final String toString() {
        return "WeeklyStat(metric=" + this.metric + ", perDay=" + this.perDay + ", thisWeekAvg=" + this.thisWeekAvg + ", lastWeekAvg=" + this.lastWeekAvg + ", goal=" + this.goal + ')';
    }
}
