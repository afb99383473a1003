package health.sync;

import health.sync.i0_2;

public final class StoreModeContinuation extends i8.c_2 {
    public i0_2 store;
    public int mode;
    public Object result;
    public int resumeState;
    public final i0_2 owner;

    public StoreModeContinuation(i0_2 dataStore, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The top bit signals resumption to i. mode and store were saved here before suspending.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.i(this);
    }
}
