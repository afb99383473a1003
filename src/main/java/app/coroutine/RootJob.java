package app.coroutine;

public class RootJob extends kotlinx.coroutines.JobSupport {
    // True when some job up the parent chain handles exceptions.
    public final boolean noIncompleteParent;

    public RootJob(kotlinx.coroutines.Job parent) {
        super(true);
        initParentJob(parent);
        // initParentJob must run first, since this read starts the walk from what it stored.
        kotlinx.coroutines.ChildHandle state = getParentHandle$kotlinx_coroutines_core();
        boolean z = false;
        kotlinx.coroutines.JobNode childHandleNode = state instanceof kotlinx.coroutines.JobNode ? (kotlinx.coroutines.JobNode) state : null;
        if (childHandleNode != null) {
            kotlinx.coroutines.JobSupport jobSupport2 = childHandleNode.getJob();
            // Climbs ChildHandleNode links until some job reports getHandlesException or the chain
            // ends. Without any node, the flag stays false.
            while (true) {
                if (jobSupport2.getHandlesException$kotlinx_coroutines_core()) {
                    z = true;
                    break;
                }
                Object obj = jobSupport2.getParentHandle$kotlinx_coroutines_core();
                kotlinx.coroutines.JobNode childHandleNode2 = obj instanceof kotlinx.coroutines.JobNode ? (kotlinx.coroutines.JobNode) obj : null;
                if (childHandleNode2 == null) {
                    break;
                } else {
                    jobSupport2 = childHandleNode2.getJob();
                }
            }
        }
        this.noIncompleteParent = z;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.noIncompleteParent;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // Always true for this class.
        return true;
    }
}
