package health.sync;

import androidx.datastore.core.DataStoreImpl;
import bridge.DataStoreImplBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class StoreUpdateContinuation extends ContinuationImpl {
    public DataStoreImpl store;
    public MutexImpl collectorMutex;
    public Object result;
    public int label;
    public final DataStoreImpl owner;

    public StoreUpdateContinuation(DataStoreImpl dataStore, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells decrementCollector that this is a resumption. Result and the saved fields then
        // replace a fresh start.
        this.label |= Integer.MIN_VALUE;
        return DataStoreImplBridge.decrementCollector(this.owner, this);
    }
}
