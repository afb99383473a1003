package health.sync;

import androidx.datastore.core.State;

public final class TransformRequest {
    public final kotlin.jvm.functions.Function2 transform;
    public final kotlinx.coroutines.CompletableDeferred ack;
    public final State lastState;
    public final kotlin.coroutines.CoroutineContext callerContext;

    /**
     * Only transform and callerContext go through Intrinsics.checkNotNullParameter. ack and lastState are stored unchecked.
     */
    public TransformRequest(kotlin.jvm.functions.Function2 transform, kotlinx.coroutines.CompletableDeferred ack, State lastState, kotlin.coroutines.CoroutineContext callerContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transform, "transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
