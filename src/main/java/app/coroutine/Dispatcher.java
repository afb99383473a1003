package app.coroutine;

import kotlin.coroutines.CoroutineContext;

// Schedules work to run after a delay in milliseconds.
public interface Dispatcher {
    kotlinx.coroutines.DisposableHandle scheduleDelayed(long j, Runnable runnable, CoroutineContext context);

    /**
     * Same millisecond unit as scheduleDelayed, but resumes a continuation.
     */
    void scheduleResumeAfterDelay(long j, kotlinx.coroutines.CancellableContinuationImpl continuation);
}
