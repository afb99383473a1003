package metrics;

/**
 * Resumes loadRecords with its saved state; all three null arguments are ignored.
 */
public final class RecordContinuation extends i8.c_2 {
    public Object result;
    public int bitmask;
    public final DataSource owner;

    public RecordContinuation(DataSource dataSource, i8.c_2 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.loadRecords(null, null, null, this);
    }
}
