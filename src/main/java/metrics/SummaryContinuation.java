package metrics;

import bridge.ResultBridge;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Setting the sign bit of label marks this as a resume, so export continues from its saved
 * state and ignores the null arguments.
 */
public final class SummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Exporter repository;

    public SummaryContinuation(Exporter repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object summary = this.repository.export(null, null, null, 0, this);
        // Any result other than the suspend marker is wrapped in kotlin.Result.
        return summary == CoroutineSingletons.COROUTINE_SUSPENDED ? summary : ResultBridge.box(summary);
    }
}
