package metrics;

/**
 * Resumes loadGoal; its flag is label, and the 0 argument is ignored.
 */
public final class GoalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bitmask;
    public int label;
    public final DataSource owner;

    public GoalContinuation(DataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadGoal(0, this);
    }
}
