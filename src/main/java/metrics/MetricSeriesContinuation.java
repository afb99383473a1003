package metrics;

/**
 * Resumes loadMetricSeries; metric keeps the request across the suspension.
 */
public final class MetricSeriesContinuation extends i8.c_2 {
    public Object result;
    public int bitmask;
    public DataRequest metric;
    public final DataSource owner;

    public MetricSeriesContinuation(DataSource dataSource, i8.c_2 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.loadMetricSeries(null, this);
    }
}
