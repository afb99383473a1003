package app.coroutine;

import kotlin.coroutines.CoroutineContext;

// Schedules work to run after a delay in milliseconds.
public interface Dispatcher {
    r0_2 scheduleDelayed(long j, b2_2 runnable, CoroutineContext context);

    /**
     * Same millisecond unit as scheduleDelayed, but resumes a continuation.
     */
    void scheduleResumeAfterDelay(long j, l_2 continuation);
}
