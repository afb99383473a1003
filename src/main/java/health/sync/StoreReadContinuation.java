package health.sync;

import androidx.datastore.core.DataStoreImpl;
import bridge.DataStoreImplBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class StoreReadContinuation extends ContinuationImpl {
    public DataStoreImpl store;
    public MutexImpl collectorMutex;
    public Object result;
    public int label;
    public final DataStoreImpl owner;

    public StoreReadContinuation(DataStoreImpl dataStore, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit routes incrementCollector into its resume path, and collectorMutex and store are read back from
        // this frame.
        return DataStoreImplBridge.incrementCollector(this.owner, this);
    }
}
