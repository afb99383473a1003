package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.NonCancellable;

/**
 * Cancellation exception that carries the cancelled job and records no stack trace.
 */
public final class JobCancellationException extends CancellationException {
    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    public final transient JobSupport job;

    /**
     * initCause runs only for a non-null cause; otherwise the cause stays unset.
     */
    public JobCancellationException(String message, Throwable cause, JobSupport job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    /**
     * Equal only when message, job and cause all match; a null job is compared as kotlinx.coroutines.NonCancellable.INSTANCE on both
     * sides.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof JobCancellationException) && Intrinsics.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && Intrinsics.areEqual(((JobCancellationException) obj).job == null ? NonCancellable.INSTANCE : ((JobCancellationException) obj).job, job == null ? NonCancellable.INSTANCE : job) && Intrinsics.areEqual(((JobCancellationException) obj).getCause(), getCause());
        }
        return true;
    }

    /**
     * Returns with an empty stack trace, so creating this exception never captures frames.
     */
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final int hashCode() {
        CharSequence message = getMessage();
        // A null message throws here, even though equals accepts a null message.
        Intrinsics.checkNotNull(message);
        Object jobOrDefault = job == null ? NonCancellable.INSTANCE : job;
        int hashCode = (message.hashCode() * 31) + (jobOrDefault != null ? jobOrDefault.hashCode() : 0);
        Throwable cause = getCause();
        return (hashCode * 31) + (cause != null ? cause.hashCode() : 0);
    }

    public final String toString() {
        return super.toString() + "; job=" + (job == null ? NonCancellable.INSTANCE : job);
    }
}
