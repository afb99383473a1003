package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

// Continuation state of a suspending call; the sign bit of label marks a resumed call.
public final class SuspendLambdaState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the current label, so the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        // The call's own answer is passed on: COROUTINE_SUSPENDED, or its value when it finishes.
        return DelayKt.awaitCancellation(this);
    }

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }
}
