package health.sync;

import health.sync.b1_2;

public final class LockedWriteContinuation extends i8.c_2 {
    public final b1_2 owner;
    public Object result;
    public int resumeState;
    public Object value;
    public j9.c_2 lock;

    public LockedWriteContinuation(b1_2 serialMutexGate, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = serialMutexGate;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Marks the resumption. b continues from the value and lock saved on this frame.
        return owner.b(null, this);
    }
}
