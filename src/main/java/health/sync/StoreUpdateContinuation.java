package health.sync;

import health.sync.i0_2;

public final class StoreUpdateContinuation extends i8.c_2 {
    public i0_2 store;
    public j9.c_2 updateJob;
    public Object result;
    public int resumeState;
    public final i0_2 owner;

    public StoreUpdateContinuation(i0_2 dataStore, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit tells i0_2.c that this is a resumption. Result and the saved fields then
        // replace a fresh start.
        this.resumeState |= Integer.MIN_VALUE;
        return i0_2.c(this.owner, this);
    }
}
