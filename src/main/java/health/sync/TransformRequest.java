package health.sync;

import androidx.datastore.core.State;

public final class TransformRequest {
    public final kotlin.jvm.functions.Function2 transform;
    public final kotlinx.coroutines.CompletableDeferred scope;
    public final State state;
    public final kotlin.coroutines.CoroutineContext callerContext;

    /**
     * Only transform and callerContext go through q8.k_2.e. scope and state are stored unchecked.
     */
    public TransformRequest(kotlin.jvm.functions.Function2 transform, kotlinx.coroutines.CompletableDeferred scope, State state, kotlin.coroutines.CoroutineContext callerContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transform, "transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.scope = scope;
        this.state = state;
        this.callerContext = callerContext;
    }
}
