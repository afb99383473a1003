package health.sync;

import androidx.datastore.core.DataStoreImpl;

public final class ScopedUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object message;
    public DataStoreImpl store;
    public kotlinx.coroutines.CompletableDeferred ack;
    public Object result;
    public int resumeState;
    public final DataStoreImpl owner;

    public ScopedUpdateContinuation(DataStoreImpl dataStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resumed flag. handleUpdate gets null as its middle argument and recovers message, store and
        // ack from here.
        this.resumeState |= Integer.MIN_VALUE;
        return bridge.DataStoreImplBridge.handleUpdate(this.owner, null, this);
    }
}
