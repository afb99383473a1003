package health.sync;

import androidx.datastore.core.DataStoreImpl;

public final class StoreReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataStoreImpl store;
    public kotlinx.coroutines.sync.MutexImpl collectorMutex;
    public Object result;
    public int resumeState;
    public final DataStoreImpl owner;

    public StoreReadContinuation(DataStoreImpl dataStore, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The sign bit routes incrementCollector into its resume path, and collectorMutex and store are read back from
        // this frame.
        return bridge.DataStoreImplBridge.incrementCollector(this.owner, this);
    }
}
