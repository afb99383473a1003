package metrics;

/**
 * Resumes loadMetricSeries; metric keeps the request across the suspension.
 */
public final class MetricSeriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public DataRequest metric;
    public final DataSource owner;

    public MetricSeriesContinuation(DataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMetricSeries(null, this);
    }
}
