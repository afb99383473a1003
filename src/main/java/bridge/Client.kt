/*
 * Reads the private service getter and writes the protected version field of connect-client's ipc
 * Client, on any instance passed in.
 */
package bridge

/** connect-client's `ipc.Client`: its private `mServiceGetter` and protected `mCurrentVersion`. */
object ClientBridge {
    private const val OWNER = "androidx.health.platform.client.impl.ipc.Client"

    @JvmStatic
    fun mServiceGetter(client: Any): Any? = Reflect.field(OWNER, "mServiceGetter").get(client)

    /**
     * setInt, because the field is a primitive int.
     */
    @JvmStatic
    fun setMCurrentVersion(client: Any, version: Int) = Reflect.field(OWNER, "mCurrentVersion").setInt(client, version)
}
