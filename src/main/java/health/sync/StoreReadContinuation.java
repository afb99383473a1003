package health.sync;

import health.sync.i0_2;

public final class StoreReadContinuation extends i8.c_2 {
    public i0_2 store;
    public j9.c_2 lock;
    public Object result;
    public int resumeState;
    public final i0_2 owner;

    public StoreReadContinuation(i0_2 dataStore, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The sign bit routes i0_2.e into its resume path, and lock and store are read back from
        // this frame.
        return i0_2.e(this.owner, this);
    }
}
