package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DisposableHandle;

// Schedules work to run after a delay in milliseconds.
public interface Dispatcher {
    DisposableHandle scheduleDelayed(long timeMillis, Runnable runnable, CoroutineContext context);

    /**
     * Same millisecond unit as scheduleDelayed, but resumes a continuation.
     */
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationImpl continuation);
}
