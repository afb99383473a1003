package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable th, kotlinx.coroutines.CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, th);
        this.cause = th;
    }

    /**
     * Returns the field set from th, not the cause recorded by Throwable.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
