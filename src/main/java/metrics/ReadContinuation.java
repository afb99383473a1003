/*
 * Carries a FlowCollector's suspended emit call. On resume it stores the delivered value, sets the
 * resume flag, and calls emit again with itself, so the collector continues from the state held
 * here.
 */
package metrics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes source.emit with its saved state; the null argument is ignored.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public ReadContinuation(FlowCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so the collector can read it.
        this.result = obj;
        // Other bits of label are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
