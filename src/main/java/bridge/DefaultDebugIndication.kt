/*
 * Reads the private interactionSource of foundation's DefaultDebugIndicationInstance and builds
 * the private flow collector that its onAttach uses, both by reflection. The collector's
 * constructor takes the press, hover and focus counters as Ref.IntRef objects, followed by the
 * instance, in that order. The collector is typed only as FlowCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** foundation's private `DefaultDebugIndicationInstance.interactionSource` and its `onAttach` collector. */
object DefaultDebugIndicationBridge {
    /**
     * Binary name of the nested instance class; the collector's class name is formed by appending
     * the lambda suffix to it.
     */
    private const val OWNER = "androidx.compose.foundation.DefaultDebugIndication\$DefaultDebugIndicationInstance"

    /**
     * JvmStatic on an extension property gives Java a static getter taking the instance; a field
     * value that is null or not an InteractionSource fails the cast.
     */
    @JvmStatic
    val DefaultDebugIndication.DefaultDebugIndicationInstance.interactionSource: InteractionSource
        get() = Reflect.field(OWNER, "interactionSource").get(this) as InteractionSource

    /** `DefaultDebugIndicationInstance$onAttach$1$1` over the three counters. [flags] is the merged lambda's index. */
    @JvmStatic
    fun onAttachCollector(pressCount: Ref.IntRef, hoverCount: Ref.IntRef, focusCount: Ref.IntRef, instance: DefaultDebugIndication.DefaultDebugIndicationInstance, flags: Int): FlowCollector<*> =
        Reflect.constructor(
            "$OWNER\$onAttach\$1\$1",
            Ref.IntRef::class.java, Ref.IntRef::class.java, Ref.IntRef::class.java, DefaultDebugIndication.DefaultDebugIndicationInstance::class.java,
        ).newInstance(pressCount, hoverCount, focusCount, instance) as FlowCollector<*>
}
