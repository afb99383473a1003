package app.coroutine;

public class RootJob extends JobSupport {
    // True when some job up the parent chain handles exceptions.
    public final boolean noIncompleteParent;

    public RootJob(Job parent) {
        super(true);
        initParentJob(parent);
        // initParentJob must run first, since this read starts the walk from what it stored.
        ChildHandle state = (ChildHandle) e.get(this);
        boolean z = false;
        ChildHandleNode childHandleNode = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
        if (childHandleNode != null) {
            JobSupport jobSupport2 = childHandleNode.getJob();
            // Climbs ChildHandleNode links until some job reports getHandlesException or the chain
            // ends. Without any node, the flag stays false.
            while (true) {
                if (jobSupport2.getHandlesException()) {
                    z = true;
                    break;
                }
                Object obj = e.get(jobSupport2);
                ChildHandleNode childHandleNode2 = obj instanceof ChildHandleNode ? (ChildHandleNode) obj : null;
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
    public final boolean getHandlesException() {
        return this.noIncompleteParent;
    }

    @Override
    public final boolean getOnCancelComplete() {
        // Always true for this class.
        return true;
    }
}
