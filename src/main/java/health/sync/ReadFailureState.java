/*
 * Holds the exception from a failed read and rejects a null one through
 * Intrinsics.checkNotNullParameter.
 */
package health.sync;

import kotlin.jvm.internal.Intrinsics;


public final class ReadFailureState {
    public final Throwable readException;

    /**
     * The caller's version is not stored.
     */
    public ReadFailureState(int version, Throwable readException) {
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
