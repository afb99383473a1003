package health.sync;

import androidx.datastore.core.RunOnce;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DelegateContinuation extends ContinuationImpl {
    public Mutex runMutex;
    public Object result;
    public RunOnce delegate;
    public int label;
    public final RunOnce owner;

    public DelegateContinuation(RunOnce owner, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed. owner.runIfNeeded receives only this object, so runMutex and delegate must
        // carry its state.
        this.label |= Integer.MIN_VALUE;
        return owner.runIfNeeded(this);
    }
}
