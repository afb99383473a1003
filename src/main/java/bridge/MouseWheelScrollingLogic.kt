/*
 * Reads the private channel field of foundation's MouseWheelScrollingLogic for Java, by
 * reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import kotlinx.coroutines.channels.Channel

/** foundation's private `MouseWheelScrollingLogic.channel`. */
object MouseWheelScrollingLogicBridge {
    /**
     * Looks the field up on each access; the non-null cast throws if the field holds null.
     */
    @JvmStatic
    val MouseWheelScrollingLogic.channel: Channel<*>
        get() = Reflect.field("androidx.compose.foundation.gestures.MouseWheelScrollingLogic", "channel").get(this) as Channel<*>
}
