/*
 * Builds datastore-core's internal Data object by reflection, since the class can't be named from
 * here.
 */
package bridge

/** datastore-core's `internal class Data(value, hashCode, version)`. */
object DataBridge {
    /**
     * Looks up the public (Object, int, int) constructor again on every call.
     */
    fun Data(value: Any?, hashCode: Int, version: Int): Any =
        Class.forName("androidx.datastore.core.Data")
            .getConstructor(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            .newInstance(value, hashCode, version)
}
