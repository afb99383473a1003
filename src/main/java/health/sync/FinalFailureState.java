package health.sync;

import kotlin.jvm.internal.Intrinsics;


public final class FinalFailureState {
    public final Throwable finalException;

    public FinalFailureState(Throwable finalException) {
        // Stands for the library's Final state (version Integer.MAX_VALUE); no version is kept here.
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
