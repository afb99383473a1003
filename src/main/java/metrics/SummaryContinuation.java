package metrics;

/**
 * Setting the sign bit of bitmask marks this as a resume, so loadSummary continues from its saved
 * state and ignores the null arguments.
 */
public final class SummaryContinuation extends i8.c_2 {
    public Object result;
    public int bitmask;
    public final MetricRepository repository;

    public SummaryContinuation(MetricRepository repository, i8.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        Object summary = this.repository.loadSummary(null, null, null, 0, this);
        // Any result other than the suspend marker is wrapped in c8.k_2.
        return summary == h8.a_2.COROUTINE_SUSPENDED ? summary : new c8.k_2(summary);
    }
}
