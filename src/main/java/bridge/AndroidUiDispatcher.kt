/*
 * Gives Java the private lock object of AndroidUiDispatcher and its toRunOnFrame list of frame
 * callbacks, both read by reflection.
 */
package bridge

import android.view.Choreographer

/** compose-ui's `AndroidUiDispatcher`: its private `lock` and `toRunOnFrame`. */
object AndroidUiDispatcherBridge {
    private const val OWNER = "androidx.compose.ui.platform.AndroidUiDispatcher"

    @JvmStatic
    fun getLock(dispatcher: Any): Any = Reflect.field(OWNER, "lock").get(dispatcher)

    /**
     * The list returned is the field's own object, so edits change the dispatcher's state.
     */
    @JvmStatic
    fun getToRunOnFrame(dispatcher: Any): MutableList<Choreographer.FrameCallback> =
        @Suppress("UNCHECKED_CAST") (Reflect.field(OWNER, "toRunOnFrame").get(dispatcher) as MutableList<Choreographer.FrameCallback>)
}
