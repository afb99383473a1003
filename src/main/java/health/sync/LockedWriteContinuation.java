/*
 * Holds the suspended state of SingleProcessCoordinator.lock, namely the block to run and the
 * mutex. On resume it re-enters lock with a null first argument and this frame.
 */
package health.sync;

import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class LockedWriteContinuation extends ContinuationImpl {
    public final SingleProcessCoordinator owner;
    public Object result;
    public int label;
    /**
     * block is typed Object, so lock must cast it back when resuming.
     */
    public Object block;
    public MutexImpl mutex;

    public LockedWriteContinuation(SingleProcessCoordinator coordinator, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks the resumption. owner.lock resumes from the block and mutex saved on this frame.
        return owner.lock(null, this);
    }
}
