package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Symbol;

/**
 * Continuation that can be resumed from outside or cancelled.
 */
public interface CancellableContinuation extends Continuation {
    void completeResume(Object token);

    boolean cancel(Throwable cause);

    Symbol tryResume(Object value, Function3 onCancellation);
}
