package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Continuation that can be resumed from outside or cancelled.
 */
public interface CancellableContinuation extends Continuation {
    void completeResume(Object obj);

    boolean cancel(Throwable th);

    f4.q_2 tryResume(Object obj, Function3 function3);
}
