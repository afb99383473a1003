package health.sync;

import androidx.datastore.core.DataStoreImpl;

public final class StoreModeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataStoreImpl store;
    public int preReadVersion;
    public Object result;
    public int resumeState;
    public final DataStoreImpl owner;

    public StoreModeContinuation(DataStoreImpl dataStore, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit signals resumption to readAndInitOrPropagateAndThrowFailure. preReadVersion and store were saved here before suspending.
        this.resumeState |= Integer.MIN_VALUE;
        return bridge.DataStoreImplBridge.readAndInitOrPropagateAndThrowFailure(this.owner, this);
    }
}
