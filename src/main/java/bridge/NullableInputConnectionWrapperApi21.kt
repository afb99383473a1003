/*
 * Reads and writes the private delegate of compose-ui's input connection wrapper and calls its
 * protected closeDelegate, all by reflection. The wrapper is typed as Any because Java can't name
 * its class.
 */
package bridge

import android.view.inputmethod.InputConnection

/** compose-ui's package-private `NullableInputConnectionWrapperApi21`: its private `delegate` and protected `closeDelegate`. */
object NullableInputConnectionWrapperApi21Bridge {
    private const val OWNER = "androidx.compose.ui.text.input.NullableInputConnectionWrapperApi21"

    /**
     * Reads the current value of the field, which may be null.
     */
    @JvmStatic
    fun getDelegate(wrapper: Any): InputConnection? = Reflect.field(OWNER, "delegate").get(wrapper) as InputConnection?

    @JvmStatic
    fun setDelegate(wrapper: Any, delegate: InputConnection?) = Reflect.field(OWNER, "delegate").set(wrapper, delegate)

    /**
     * Each call repeats the method lookup; an exception thrown inside closeDelegate reaches the
     * caller wrapped in InvocationTargetException.
     */
    @JvmStatic
    fun closeDelegate(wrapper: Any, delegate: InputConnection) {
        Reflect.method(OWNER, "closeDelegate", InputConnection::class.java).invoke(wrapper, delegate)
    }
}
