package health.sync;

import health.sync.c1_2;

public final class TransformRequest {
    public final p8.e_2 transform;
    public final a9.r scope;
    public final c1_2 state;
    public final g8.h_2 callerContext;

    /**
     * Only transform and callerContext go through q8.k_2.e. scope and state are stored unchecked.
     */
    public TransformRequest(p8.e_2 transform, a9.r scope, c1_2 state, g8.h_2 callerContext) {
        q8.k_2.e(transform, "transform");
        q8.k_2.e(callerContext, "callerContext");
        this.transform = transform;
        this.scope = scope;
        this.state = state;
        this.callerContext = callerContext;
    }
}
