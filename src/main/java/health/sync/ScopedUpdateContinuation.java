package health.sync;

import androidx.datastore.core.DataStoreImpl;
import bridge.DataStoreImplBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class ScopedUpdateContinuation extends ContinuationImpl {
    public Object message;
    public DataStoreImpl store;
    public CompletableDeferred ack;
    public Object result;
    public int label;
    public final DataStoreImpl owner;

    public ScopedUpdateContinuation(DataStoreImpl dataStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resumed flag. handleUpdate gets null as its middle argument and recovers message, store and
        // ack from here.
        this.label |= Integer.MIN_VALUE;
        return DataStoreImplBridge.handleUpdate(this.owner, null, this);
    }
}
