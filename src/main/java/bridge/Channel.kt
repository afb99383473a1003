package bridge

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/** kotlinx `trySend`/`tryReceive`/`ChannelResult.getOrNull` (value-class mangled names Java can't call). */
object ChannelBridge {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)

    @JvmStatic
    fun tryReceive(channel: ReceiveChannel<*>): Any = channel.tryReceive()

    @JvmStatic
    fun getOrNull(result: Any): Any? = (result as ChannelResult<*>).getOrNull()
}
