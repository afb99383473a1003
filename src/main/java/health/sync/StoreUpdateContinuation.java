package health.sync;

import androidx.datastore.core.DataStoreImpl;

public final class StoreUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataStoreImpl store;
    public kotlinx.coroutines.sync.MutexImpl collectorMutex;
    public Object result;
    public int resumeState;
    public final DataStoreImpl owner;

    public StoreUpdateContinuation(DataStoreImpl dataStore, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells decrementCollector that this is a resumption. Result and the saved fields then
        // replace a fresh start.
        this.resumeState |= Integer.MIN_VALUE;
        return bridge.DataStoreImplBridge.decrementCollector(this.owner, this);
    }
}
