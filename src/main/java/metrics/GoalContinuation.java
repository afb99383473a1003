/*
 * Saves the state of DataSource.loadGoal across a suspension and, on resume, stores the delivered
 * value and calls loadGoal again with itself.
 */
package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes loadGoal; its flag is label, and the 0 argument is ignored.
 */
public final class GoalContinuation extends ContinuationImpl {
    public Object result;
    public int bitmask;
    public int label;
    public final DataSource owner;

    public GoalContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept here so loadGoal can pick it up after re-entry.
        this.result = obj;
        // Only label receives the sign bit; bitmask is left untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadGoal(0, this);
    }
}
