package app.coroutine;

/**
 * Handler called with the cause, if any.
 */
public interface CompletionHandler extends kotlinx.coroutines.NotCompleted {
    /**
     * cause may be null, so implementations must accept that.
     */
    void handle(Throwable cause);
}
