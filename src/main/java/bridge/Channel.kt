@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx `trySend`/`tryReceive`/`ChannelResult.getOrNull` (value-class mangled names Java can't call), and
 * `ReceiveChannel.receive()` run on the caller's continuation, as the Java suspend bodies call it.
 */
object ChannelBridge {
    /**
     * Returns the boxed ChannelResult; read the element through getOrNull rather than directly.
     */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)

    @JvmStatic
    fun tryReceive(channel: ReceiveChannel<*>): Any = channel.tryReceive()

    /**
     * Null when the result is a failure or a closed channel, not only when the sent element was
     * null.
     */
    @JvmStatic
    fun getOrNull(result: Any): Any? = (result as ChannelResult<*>).getOrNull()

    @JvmStatic
    fun ReceiveChannel<*>.receive(completion: Continuation<*>): Any? =
        suspend { receive() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
