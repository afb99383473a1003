/*
 * Calls the private suspend classifyText of foundation's PlatformSelectionBehaviorsImpl from Java
 * by reflection, passing the caller's continuation explicitly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridge

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import kotlin.coroutines.Continuation

/** foundation's private `PlatformSelectionBehaviorsImpl.classifyText(text, selection: TextRange, textClassifier)` on the caller's continuation. */
object PlatformSelectionBehaviorsImplBridge {
    /**
     * selection is the packed TextRange long. The return is classifyText's own suspend result:
     * either its value or COROUTINE_SUSPENDED, with completion resumed later in the second case.
     * The method is looked up again on every call.
     */
    @JvmStatic
    fun classifyText(behaviors: PlatformSelectionBehaviorsImpl, text: CharSequence, selection: Long, textClassifier: TextClassifier, completion: Continuation<*>): Any? =
        Reflect.method(
            "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl", "classifyText-M8tDOmk",
            CharSequence::class.java, Long::class.javaPrimitiveType!!, TextClassifier::class.java, Continuation::class.java,
        ).invoke(behaviors, text, selection, textClassifier, completion)
}
