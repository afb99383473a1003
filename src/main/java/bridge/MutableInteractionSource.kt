package bridge

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `MutableInteractionSource.emit(interaction)` run on the caller's continuation, as the Java suspend bodies call it. */
object MutableInteractionSourceBridge {
    @JvmStatic
    fun MutableInteractionSource.emit(interaction: Interaction, completion: Continuation<*>): Any? {
        // If emit suspends, this returns COROUTINE_SUSPENDED and completion is resumed once the
        // interaction is delivered.
        @Suppress("UNCHECKED_CAST")
        return suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
