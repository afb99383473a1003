/*
 * Holds the result for a suspended FlowCollector emit and re-enters emit on resume with a null
 * item and this frame.
 */
package health.sync;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl  {
    public Object result;
    public int label;
    /**
     * emit receives null as its item on re-entry, so it must take its state from this frame.
     */
    public final FlowCollector owner;

    public UpdateContinuation(FlowCollector updateOwner, Continuation continuation) {
        super(continuation);
        this.owner = updateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume with the sign bit before emit re-enters with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
