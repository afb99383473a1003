package app.async;

import java.lang.Runnable;
import kotlinx.coroutines.DisposableHandle;

/**
 * A disposable handle that cancels a callback queued on the dispatcher's handler.
 */
public final class RemoveCallbackHandle implements DisposableHandle {
    public final Runnable callback;
    public final android.os.Handler handler;

    public RemoveCallbackHandle(android.os.Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Removes only still-pending posts of this callback; one that has already run is
        // unaffected.
        this.handler.removeCallbacks(this.callback);
    }
}
