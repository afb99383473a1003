package app.coroutine;

import kotlinx.coroutines.NotCompleted;

/**
 * Handler called with the cause, if any.
 */
public interface CompletionHandler extends NotCompleted {
    /**
     * cause may be null, so implementations must accept that.
     */
    void handle(Throwable cause);
}
