/*
 * Holds one snapshot of the summary screen: whether data is still loading, and the list of
 * per-metric stats. It behaves as a value, so two snapshots with the same flag and equal lists
 * compare equal. A StateFlow holding it therefore treats an identical recomputed result as no
 * change.
 */
package app.goals.summary;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryState {
    public final boolean loading;
    public final List stats;

    public SummaryState(List stats, boolean loading) {
        this.loading = loading;
        this.stats = stats;
    }

    // Initial state: loading with no stats; the argument is not used
    public SummaryState(int ignored) {
        this(EmptyList.INSTANCE, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryState)) {
            return false;
        }
        SummaryState other = (SummaryState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.stats, other.stats);
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals, so equal snapshots always hash alike.
        return this.stats.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "SummaryState(loading=" + this.loading + ", stats=" + this.stats + ")";
    }
}
