package metrics;

import health.sync.r;

/**
 * Resumes source.c with its saved state; the null argument is ignored.
 */
public final class ReadContinuation extends i8.c_2 {
    public Object result;
    public int bitmask;
    public final r source;

    public ReadContinuation(r source, g8.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.source.c(null, this);
    }
}
