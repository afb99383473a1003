package health.sync;

import androidx.datastore.core.SingleProcessCoordinator;

public final class LockedFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SingleProcessCoordinator owner;
    public Object result;
    public int resumeState;
    public boolean locked;
    public kotlinx.coroutines.sync.MutexImpl lock;

    public LockedFlagContinuation(SingleProcessCoordinator coordinator, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Sets the resumed flag. tryLock finds locked and lock on this frame.
        return owner.tryLock(null, this);
    }
}
