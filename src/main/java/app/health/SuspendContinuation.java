package app.health;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final OverviewWidget owner;
    public int label;
    public Object result;

    public SuspendContinuation(OverviewWidget widget, ContinuationImpl continuation) {
        super(continuation);
        this.owner = widget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before this continuation is passed back into provideGlance.
        this.label |= Integer.MIN_VALUE;
        // provideGlance's own answer is passed on: COROUTINE_SUSPENDED, or its result when it
        // finishes without suspending.
        return this.owner.provideGlance(null, null, this);
    }
}
