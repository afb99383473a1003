package app.async;

import coroutinecontext.AbstractCoroutineContextElement;
import coroutinecontext.CoroutineContext;

import coroutines.CoroutineExceptionHandler;
import coroutines.ExceptionHandlerKey;

// Exception handler that ignores every exception it receives.
public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Starts out pointing at this handler itself.
     */
    private volatile Object _preHandler = this;

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }

    public SilentExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }
}
