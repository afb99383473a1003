/*
 * Reads and writes three private fields of InputMethodSession by name. The session is passed as
 * Any because its class is package-private.
 */
package bridge

import androidx.compose.runtime.collection.MutableVector

/** compose-ui's package-private `InputMethodSession`: its private `lock`, `disposed` and `connections`. */
object InputMethodSessionBridge {
    /**
     * Owner class name used by every field lookup below.
     */
    private const val OWNER = "androidx.compose.ui.platform.InputMethodSession"

    /**
     * Returns the object held in the lock field.
     */
    @JvmStatic
    fun getLock(session: Any): Any = Reflect.field(OWNER, "lock").get(session)

    /**
     * Writes the primitive boolean with setBoolean.
     */
    @JvmStatic
    fun setDisposed(session: Any, disposed: Boolean) = Reflect.field(OWNER, "disposed").setBoolean(session, disposed)

    /**
     * Casts the stored value to a MutableVector with unknown element type.
     */
    @JvmStatic
    fun getConnections(session: Any): MutableVector<*> = Reflect.field(OWNER, "connections").get(session) as MutableVector<*>
}
