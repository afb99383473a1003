package health.sync;

import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class LockedWriteContinuation extends ContinuationImpl {
    public final SingleProcessCoordinator owner;
    public Object result;
    public int resumeState;
    public Object block;
    public MutexImpl lock;

    public LockedWriteContinuation(SingleProcessCoordinator coordinator, ContinuationImpl baseContinuationImpl) {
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
