package app.goals.summary;

import d8.u_2;

import java.util.List;

import q8.k_2;

public final class SummaryState {
    public final boolean loading;
    public final List stats;

    public SummaryState(List stats, boolean loading) {
        this.loading = loading;
        this.stats = stats;
    }

    // Initial state: loading with no stats; the argument is not used
    public SummaryState(int i) {
        this(u_2.d, true);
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
        return k_2.a(this.stats, other.stats);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal states hash alike.
        return this.stats.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "SummaryState(loading=" + this.loading + ", stats=" + this.stats + ")";
    }
}
