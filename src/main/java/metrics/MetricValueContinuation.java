package metrics;

/**
 * This resume flag is bitmask2, not bitmask; metric holds onto the request across the suspension.
 */
public final class MetricValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bitmask;
    public DataRequest metric;
    public int bitmask2;
    public final DataSource owner;

    public MetricValueContinuation(DataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitmask2 |= Integer.MIN_VALUE;
        return this.owner.loadMetricValue(null, 0, this);
    }
}
