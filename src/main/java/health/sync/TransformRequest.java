/*
 * Bundles an update transform with the deferred that acknowledges it, the state it was based on,
 * and the caller's coroutine context. All four values are final and set once in the constructor.
 */
package health.sync;

import androidx.datastore.core.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class TransformRequest {
    /**
     * Public final fields let readers take each part directly, and a request cannot be changed
     * after construction.
     */
    public final Function2 transform;
    public final CompletableDeferred ack;
    public final State lastState;
    public final CoroutineContext callerContext;

    /**
     * Only transform and callerContext go through Intrinsics.checkNotNullParameter. ack and lastState are stored unchecked.
     */
    public TransformRequest(Function2 transform, CompletableDeferred ack, State lastState, CoroutineContext callerContext) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
