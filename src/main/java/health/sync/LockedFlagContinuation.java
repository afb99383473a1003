package health.sync;

import androidx.datastore.core.SingleProcessCoordinator;

public final class LockedFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SingleProcessCoordinator owner;
    public Object result;
    public int resumeState;
    public boolean closed;
    public kotlinx.coroutines.sync.MutexImpl lock;

    public LockedFlagContinuation(SingleProcessCoordinator serialMutexGate, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = serialMutexGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Sets the resumed flag. c finds closed and lock on this frame.
        return owner.tryLock(null, this);
    }
}
