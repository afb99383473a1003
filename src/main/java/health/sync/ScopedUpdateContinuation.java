package health.sync;

import health.sync.i0_2;

public final class ScopedUpdateContinuation extends i8.c_2 {
    public Object value;
    public i0_2 store;
    public a9.r scope;
    public Object result;
    public int resumeState;
    public final i0_2 owner;

    public ScopedUpdateContinuation(i0_2 dataStore, i8.c_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the resumed flag. d gets null as its middle argument and recovers value, store and
        // scope from here.
        this.resumeState |= Integer.MIN_VALUE;
        return i0_2.d(this.owner, null, this);
    }
}
