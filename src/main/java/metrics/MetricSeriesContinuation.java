/*
 * Saves the state of DataSource.loadMetricSeries across a suspension, including the metric, and
 * re-enters that method with itself on resume.
 */
package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetricSeriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Keeps the metric across the suspension, since the re-entry call passes null instead.
     */
    public DataRequest metric;
    public final DataSource owner;

    public MetricSeriesContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored so loadMetricSeries can read it after re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMetricSeries(null, this);
    }
}
