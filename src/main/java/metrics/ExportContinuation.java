/*
 * Saves the state of DataSource.export across a suspension and, on resume, re-enters export with
 * itself. Unlike its siblings, it accepts any Continuation as its parent.
 */
package metrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes export; the sign bit of label marks the resume.
 */
public final class ExportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public ExportContinuation(DataSource dataSource, Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first so export can read it after re-entry.
        this.result = obj;
        // The OR leaves the remaining bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.export(this);
    }
}
