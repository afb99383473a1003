package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Continuation that can be resumed from outside or cancelled.
 */
public interface CancellableContinuation extends Continuation {
    void completeResume(Object obj);

    boolean cancel(Throwable th);

    kotlinx.coroutines.internal.Symbol tryResume(Object obj, Function3 function3);
}
