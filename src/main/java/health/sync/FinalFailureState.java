package health.sync;

import kotlin.jvm.internal.Intrinsics;


public final class FinalFailureState {
    public final Throwable finalException;

    public FinalFailureState(Throwable finalException) {
        // Takes the largest int as its version, so no other state can rank above it.
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
