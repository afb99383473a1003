package health.sync;

import health.sync.b1_2;

public final class LockedFlagContinuation extends i8.c_2 {
    public final b1_2 owner;
    public Object result;
    public int resumeState;
    public boolean closed;
    public j9.c_2 lock;

    public LockedFlagContinuation(b1_2 serialMutexGate, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = serialMutexGate;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Sets the resumed flag. c finds closed and lock on this frame.
        return owner.c(null, this);
    }
}
