package metrics;

/**
 * Resumes loadHistory with its saved state; the null and 0 arguments are ignored.
 */
public final class HistoryContinuation extends i8.c_2 {
    public Object result;
    public int bitmask;
    public final DataSource owner;

    public HistoryContinuation(DataSource dataSource, i8.c_2 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.loadHistory(null, 0, this);
    }
}
