/*
 * Holds the suspended state of readAndInitOrPropagateAndThrowFailure for one DataStoreImpl. On
 * resume it stores the result and calls that method again with only the owner and this frame.
 */
package health.sync;

import androidx.datastore.core.DataStoreImpl;
import bridge.DataStoreImplBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreModeContinuation extends ContinuationImpl {
    public DataStoreImpl store;
    /**
     * A plain int, so it defaults to 0 until the suspending method saves a value.
     */
    public int preReadVersion;
    public Object result;
    public int label;
    public final DataStoreImpl owner;

    public StoreModeContinuation(DataStoreImpl dataStore, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit signals resumption to readAndInitOrPropagateAndThrowFailure. preReadVersion and store were saved here before suspending.
        this.label |= Integer.MIN_VALUE;
        return DataStoreImplBridge.readAndInitOrPropagateAndThrowFailure(this.owner, this);
    }
}
