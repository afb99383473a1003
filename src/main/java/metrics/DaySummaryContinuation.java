package metrics;

/**
 * Resumes loadDaySummary; the sign bit of bitmask marks the resume.
 */
public final class DaySummaryContinuation extends i8.c_2 {
    public Object result;
    public int bitmask;
    public final DataSource owner;

    public DaySummaryContinuation(DataSource dataSource, i8.c_2 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.loadDaySummary(this);
    }
}
