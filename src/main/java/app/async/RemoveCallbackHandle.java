/*
 * Wraps a handler and a posted runnable as a coroutine DisposableHandle; disposing it removes
 * every pending post of that runnable from the handler's queue.
 */
package app.async;

import java.lang.Runnable;
import kotlinx.coroutines.DisposableHandle;
import android.os.Handler;

public final class RemoveCallbackHandle implements DisposableHandle {
    public final Runnable callback;
    public final Handler handler;

    public RemoveCallbackHandle(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this.callback);
    }
}
