package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This resume flag is label, not bitmask; metric holds onto the request across the suspension.
 */
public final class MetricValueContinuation extends ContinuationImpl {
    public Object result;
    public int bitmask;
    public DataRequest metric;
    public int label;
    public final DataSource owner;

    public MetricValueContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMetricValue(null, 0, this);
    }
}
