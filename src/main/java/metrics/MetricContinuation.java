/*
 * Saves the state of DataSource.loadMetric across a suspension, including the metric being loaded,
 * and re-enters loadMetric with itself on resume.
 */
package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetricContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Holds the metric request across the suspension, since the re-entry call passes null in its
     * place.
     */
    public DataRequest metric;
    public final DataSource owner;

    public MetricContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored for loadMetric to read after re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMetric(null, 0, this);
    }
}
