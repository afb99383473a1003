package bridge

import com.google.common.util.concurrent.SettableFuture

/**
 * connect-client's `ipc.internal.DefaultExecutionTracker`: its private `mFuturesInProgress` and the
 * listener that `track` adds (its private `lambda$track$0`, which drops the future from the set).
 */
object DefaultExecutionTrackerBridge {
    private const val OWNER = "androidx.health.platform.client.impl.ipc.internal.DefaultExecutionTracker"

    @JvmStatic
    fun mFuturesInProgress(tracker: Any): Any? = Reflect.field(OWNER, "mFuturesInProgress").get(tracker)

    @JvmStatic
    fun trackListener(tracker: Any, future: Any): Runnable {
        // Looked up once for each trackListener call; each time the Runnable runs, it calls the
        // private method on this tracker with this future.
        val method = Reflect.method(OWNER, "lambda\$track\$0", SettableFuture::class.java)
        return Runnable { method.invoke(tracker, future) }
    }
}
