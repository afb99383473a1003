package health.sync;

import health.sync.c1_2;

public final class FinalFailureState extends c1_2 {
    public final Throwable finalException;

    public FinalFailureState(Throwable finalException) {
        // Takes the largest int as its generation, so no other state can rank above it.
        super(Integer.MAX_VALUE);
        q8.k_2.e(finalException, "finalException");
        this.finalException = finalException;
    }
}
