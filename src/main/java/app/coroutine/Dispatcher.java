package app.coroutine;

import kotlin.coroutines.CoroutineContext;

// Schedules work to run after a delay in milliseconds.
public interface Dispatcher {
    kotlinx.coroutines.DisposableHandle scheduleDelayed(long timeMillis, Runnable runnable, CoroutineContext context);

    /**
     * Same millisecond unit as scheduleDelayed, but resumes a continuation.
     */
    void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuationImpl continuation);
}
