/*
 * Saves the state of DataSource.loadWeekSummary across a suspension and, on resume, re-enters
 * loadWeekSummary with itself so it continues.
 */
package metrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes loadWeekSummary; the sign bit of label marks the resume.
 */
public final class WeekSummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public WeekSummaryContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored for loadWeekSummary to read.
        this.result = obj;
        // The OR leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWeekSummary(this);
    }
}
