package health.sync;

import health.sync.c1_2;

public final class ReadFailureState extends c1_2 {
    public final Throwable readException;

    /**
     * Keeps the caller's generation, unlike FinalFailureState, which pins it at Integer.MAX_VALUE.
     */
    public ReadFailureState(int generation, Throwable readException) {
        super(generation);
        q8.k_2.e(readException, "readException");
        this.readException = readException;
    }
}
