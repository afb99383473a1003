/*
 * Reaches private MagnifierNode members from Java by reflection. Two fields are read as extension
 * properties, and the static frame block of the onAttach coroutine is wrapped as a Function1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.PlatformMagnifier
import kotlinx.coroutines.channels.Channel

/** foundation's private `MagnifierNode.magnifier`, `drawSignalChannel` and the empty frame block of `onAttach`. */
object MagnifierNodeBridge {
    private const val OWNER = "androidx.compose.foundation.MagnifierNode"

    /**
     * Each access repeats the field lookup and read, so it returns the node's current value, which
     * may be null.
     */
    @JvmStatic
    val MagnifierNode.magnifier: PlatformMagnifier?
        get() = Reflect.field(OWNER, "magnifier").get(this) as PlatformMagnifier?

    @JvmStatic
    val MagnifierNode.drawSignalChannel: Channel<Unit>?
        get() = Reflect.field(OWNER, "drawSignalChannel").get(this) as Channel<Unit>?

    /** `MagnifierNode$onAttach$1.invokeSuspend$lambda$0` (the frame block). [flags] is the merged lambda's index. */
    @JvmStatic
    fun onAttachFrameLambda(flags: Int): Function1<Long, Unit> {
        // Resolved once per call of onAttachFrameLambda; the returned lambda reuses this Method
        // for every frame.
        val lambda = Reflect.method("$OWNER\$onAttach\$1", "invokeSuspend\$lambda\$0", Long::class.javaPrimitiveType!!)
        // invoke(null, …) calls the block as a static method, with frameTime boxed to a Long for
        // the reflective call.
        return { frameTime -> lambda.invoke(null, frameTime) }
    }
}
