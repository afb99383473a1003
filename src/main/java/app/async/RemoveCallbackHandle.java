package app.async;

import coroutines.DispatchTask;
import coroutines.DisposableHandle;

/**
 * A disposable handle that cancels a callback queued on the dispatcher's handler.
 */
public final class RemoveCallbackHandle implements DisposableHandle {
    public final DispatchTask callback;
    public final HandlerDispatcher holder;

    public RemoveCallbackHandle(HandlerDispatcher holder, DispatchTask callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Removes only still-pending posts of this callback; one that has already run is
        // unaffected.
        this.holder.handler.removeCallbacks(this.callback);
    }
}
