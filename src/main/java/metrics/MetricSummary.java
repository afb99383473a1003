/*
 * Immutable record of one metric's displayed value and caption, whether data exists, whether
 * access was granted, and a list for the spark line. Equality, hashing and text form are
 * value-based over all six fields. A second constructor fills in the no-data defaults.
 */
package metrics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class MetricSummary {
    public final DataRequest metric;
    public final String value;
    public final String caption;
    public final boolean hasData;
    public final boolean granted;
    public final List spark;

    public MetricSummary(DataRequest dataRequest, String value, String caption, boolean hasData, boolean granted, List spark) {
        // Only metric and value are checked; caption may be null, which equals and hashCode both
        // handle.
        Intrinsics.checkNotNullParameter(dataRequest, "metric");
        Intrinsics.checkNotNullParameter(value, "value");
        this.metric = dataRequest;
        this.value = value;
        this.caption = caption;
        this.hasData = hasData;
        this.granted = granted;
        this.spark = spark;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricSummary)) {
            return false;
        }
        MetricSummary metricSummary = (MetricSummary) obj;
        // metric is compared by reference, while the strings and the list are compared by their
        // own equals.
        return this.metric == metricSummary.metric && Intrinsics.areEqual(this.value, metricSummary.value) && Intrinsics.areEqual(this.caption, metricSummary.caption) && this.hasData == metricSummary.hasData && this.granted == metricSummary.granted && Intrinsics.areEqual(this.spark, metricSummary.spark);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 at each step. Starting from
        // metric*31+value, caption adds 0 when null, then the two booleans follow, and spark is
        // added last.
        int hashCode = (this.value.hashCode() + (this.metric.hashCode() * 31)) * 31;
        String str = this.caption;
        return this.spark.hashCode() + (((hashCode + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.hasData)) * 31 + Boolean.hashCode(this.granted)) * 31;
    }

    public final String toString() {
        return "MetricSummary(metric=" + this.metric + ", value=" + this.value + ", caption=" + this.caption + ", hasData=" + this.hasData + ", granted=" + this.granted + ", spark=" + this.spark + ')';
    }

    /**
     * Used when there is no data: value is set to "-", hasData to false, and spark to kotlin.collections.EmptyList.INSTANCE.
     */
    public MetricSummary(DataRequest dataRequest, String caption, boolean granted) {
        // EmptyList.INSTANCE is a shared empty list, so every no-data summary has an equal spark.
        this(dataRequest, "-", caption, false, granted, EmptyList.INSTANCE);
    }
}
