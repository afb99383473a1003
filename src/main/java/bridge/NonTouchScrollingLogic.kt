/*
 * Recreates two of foundation's busyReceive pieces for Java. The suspend lambda object is built
 * through its constructor. The job's frame block is wrapped as a Function1 that calls its static
 * method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/** foundation's `busyReceive` blocks: `NonTouchScrollingLogicKt$busyReceive$2` and the empty frame block of its `job`. [flags] is the merged lambda's index. */
object NonTouchScrollingLogicBridge {
    private const val OWNER = "androidx.compose.foundation.gestures.NonTouchScrollingLogicKt"

    /**
     * Builds a new instance per call from channel and completion, and completion may be null; the
     * result is typed only as Function2.
     */
    @JvmStatic
    fun busyReceiveLambda(channel: Channel<*>, completion: Continuation<*>?, flags: Int): Function2<*, *, *> =
        Reflect.constructor("$OWNER\$busyReceive\$2", Channel::class.java, Continuation::class.java)
            .newInstance(channel, completion) as Function2<*, *, *>

    @JvmStatic
    fun busyReceiveJobFrameLambda(flags: Int): Function1<Long, Unit> {
        val lambda = Reflect.method("$OWNER\$busyReceive\$2\$job\$1", "invokeSuspend\$lambda\$0", Long::class.javaPrimitiveType!!)
        // The Method is resolved once per call of busyReceiveJobFrameLambda and reused for every
        // frame.
        return { frameTime -> lambda.invoke(null, frameTime) }
    }
}
