/*
 * Saves the state of DataSource.loadRecords across a suspension and re-enters that method with
 * itself on resume.
 */
package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public RecordContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so loadRecords can read the resumed value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three nulls leave loadRecords to rely on this continuation's saved state.
        return this.owner.loadRecords(null, null, null, this);
    }
}
