@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `ReceiveChannel.receive()` run on the caller's continuation, as the recovered suspend bodies call it. */
object ChannelBridge {
    @JvmStatic
    fun ReceiveChannel<*>.receive(completion: Continuation<*>): Any? =
        suspend { receive() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
