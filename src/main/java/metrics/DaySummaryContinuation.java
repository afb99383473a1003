package metrics;

/**
 * Resumes loadDaySummary; the sign bit of bitmask marks the resume.
 */
public final class DaySummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bitmask;
    public final DataSource owner;

    public DaySummaryContinuation(DataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.loadDaySummary(this);
    }
}
