/*
 * Creates datastore-core's internal ReadException and returns it as Any, because Java can't name
 * its type.
 */
package bridge

/** datastore-core's `internal class ReadException(readException, version)`. */
object ReadExceptionBridge {
    /**
     * getConstructor finds only public constructors, unlike Reflect.constructor, which uses
     * getDeclaredConstructor and sets it accessible.
     */
    fun ReadException(readException: Throwable, version: Int): Any =
        Class.forName("androidx.datastore.core.ReadException")
            .getConstructor(Throwable::class.java, Int::class.javaPrimitiveType!!)
            .newInstance(readException, version)
}
