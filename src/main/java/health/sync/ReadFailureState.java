package health.sync;

import kotlin.jvm.internal.Intrinsics;


public final class ReadFailureState {
    public final Throwable readException;

    /**
     * Keeps the caller's version, unlike FinalFailureState, which pins it at Integer.MAX_VALUE.
     */
    public ReadFailureState(int version, Throwable readException) {
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
