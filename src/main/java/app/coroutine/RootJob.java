/*
 * Builds a job that starts active, attaches to an optional parent and records once, at
 * construction, whether any job above it handles exceptions. The two overrides report that fixed
 * answer and declare that cancellation completes the job.
 */
package app.coroutine;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

public class RootJob extends JobSupport {
    // True when some job up the parent chain handles exceptions.
    public final boolean handlesException;

    public RootJob(Job parent) {
        super(true);
        initParentJob(parent);
        ChildHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        boolean handles = false;
        JobNode parentNode = parentHandle instanceof JobNode ? (JobNode) parentHandle : null;
        if (parentNode != null) {
            JobSupport parentJob = parentNode.getJob();
            // The walk goes up through JobNode parent handles and stops at the first job that
            // handles exceptions, or at a handle that is not a JobNode, such as when there is no
            // parent.
            while (true) {
                if (parentJob.getHandlesException$kotlinx_coroutines_core()) {
                    handles = true;
                    break;
                }
                Object nextHandle = parentJob.getParentHandle$kotlinx_coroutines_core();
                JobNode nextNode = nextHandle instanceof JobNode ? (JobNode) nextHandle : null;
                if (nextNode == null) {
                    break;
                } else {
                    parentJob = nextNode.getJob();
                }
            }
        }
        this.handlesException = handles;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.handlesException;
    }

    /**
     * Always true, so cancelling this job also completes it.
     */
    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
