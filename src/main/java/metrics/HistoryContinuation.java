/*
 * Saves the state of DataSource.loadHistory across a suspension and, on resume, re-enters that
 * method with itself.
 */
package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public HistoryContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored so loadHistory can read it once re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null and 0, so the values loadHistory needs come from this continuation.
        return this.owner.loadHistory(null, 0, this);
    }
}
