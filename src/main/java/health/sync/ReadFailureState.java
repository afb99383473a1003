package health.sync;

import androidx.datastore.core.State;

public final class ReadFailureState {
    public final Throwable readException;

    /**
     * Keeps the caller's generation, unlike FinalFailureState, which pins it at Integer.MAX_VALUE.
     */
    public ReadFailureState(int generation, Throwable readException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
