package metrics;

/**
 * Resumes export; the sign bit of label marks the resume.
 */
public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public ExportContinuation(DataSource dataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.export(this);
    }
}
