package app.coroutine;

public class RootJob extends kotlinx.coroutines.JobSupport {
    // True when some job up the parent chain handles exceptions.
    public final boolean handlesException;

    public RootJob(kotlinx.coroutines.Job parent) {
        super(true);
        initParentJob(parent);
        // initParentJob must run first, since this read starts the walk from what it stored.
        kotlinx.coroutines.ChildHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        boolean handles = false;
        kotlinx.coroutines.JobNode parentNode = parentHandle instanceof kotlinx.coroutines.JobNode ? (kotlinx.coroutines.JobNode) parentHandle : null;
        if (parentNode != null) {
            kotlinx.coroutines.JobSupport parentJob = parentNode.getJob();
            // Climbs ChildHandleNode links until some job reports getHandlesException or the chain
            // ends. Without any node, the flag stays false.
            while (true) {
                if (parentJob.getHandlesException$kotlinx_coroutines_core()) {
                    handles = true;
                    break;
                }
                Object grandparentHandle = parentJob.getParentHandle$kotlinx_coroutines_core();
                kotlinx.coroutines.JobNode grandparentNode = grandparentHandle instanceof kotlinx.coroutines.JobNode ? (kotlinx.coroutines.JobNode) grandparentHandle : null;
                if (grandparentNode == null) {
                    break;
                } else {
                    parentJob = grandparentNode.getJob();
                }
            }
        }
        this.handlesException = handles;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.handlesException;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // Always true for this class.
        return true;
    }
}
