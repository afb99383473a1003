/*
 * Holds the suspended state of SingleProcessCoordinator.tryLock, namely its locked flag and mutex,
 * and re-enters tryLock with this frame on resume.
 */
package health.sync;

import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class LockedFlagContinuation extends ContinuationImpl {
    public final SingleProcessCoordinator owner;
    public Object result;
    /**
     * The low bits hold the resume point, and invokeSuspend sets the top bit.
     */
    public int label;
    public boolean locked;
    public MutexImpl lock;

    public LockedFlagContinuation(SingleProcessCoordinator coordinator, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the resumed flag. tryLock finds locked and lock on this frame.
        return owner.tryLock(null, this);
    }
}
