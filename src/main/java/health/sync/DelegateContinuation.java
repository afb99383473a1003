package health.sync;

public final class DelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex runMutex;
    public Object result;
    public androidx.datastore.core.RunOnce delegate;
    public int resumeState;
    public final androidx.datastore.core.RunOnce owner;

    public DelegateContinuation(androidx.datastore.core.RunOnce owner, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed. owner.runIfNeeded receives only this object, so runMutex and delegate must
        // carry its state.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.runIfNeeded(this);
    }
}
