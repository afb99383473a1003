/*
 * Adapts a continuation into an Android OutcomeReceiver for Health Connect calls, so that a
 * platform result or a HealthConnectException resumes the coroutine.
 */
package bridge

import android.health.connect.HealthConnectException
import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

/** androidx.core's private `ContinuationOutcomeReceiver(continuation)` (made by `asOutcomeReceiver()`). */
object OutcomeReceiverBridge {
    /**
     * Creates a new receiver per call; R is the result type the continuation expects.
     */
    fun <R> ContinuationOutcomeReceiver(continuation: Continuation<R>): OutcomeReceiver<R, HealthConnectException> = continuation.asOutcomeReceiver()
}
