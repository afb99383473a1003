package health.sync;

import androidx.datastore.core.SingleProcessCoordinator;

public final class LockedWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SingleProcessCoordinator owner;
    public Object result;
    public int resumeState;
    public Object block;
    public kotlinx.coroutines.sync.MutexImpl lock;

    public LockedWriteContinuation(SingleProcessCoordinator coordinator, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Marks the resumption. lock continues from the block and lock saved on this frame.
        return owner.lock(null, this);
    }
}
