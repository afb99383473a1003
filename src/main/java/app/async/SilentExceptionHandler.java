/*
 * Supplies a coroutine context element, stored under the CoroutineExceptionHandler key, whose
 * handler body is empty, so failures routed to it are neither logged nor rethrown.
 */
package app.async;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler.Key;

// Exception handler that ignores every exception it receives.
public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public SilentExceptionHandler() {
        // Passing the standard key lets coroutine code find this element by key lookup in a
        // context.
        super(CoroutineExceptionHandler.Key);
    }
}
