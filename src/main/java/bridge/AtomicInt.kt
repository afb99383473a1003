package bridge

/** datastore-core's `internal class AtomicInt` (default initial value 0) and its private `delegate`. */
object AtomicIntBridge {
    private const val OWNER = "androidx.datastore.core.AtomicInt"

    /**
     * Always starts at 0, through the Int constructor.
     */
    fun AtomicInt(): Any = Class.forName(OWNER).getConstructor(Int::class.javaPrimitiveType!!).newInstance(0)

    val Any.delegate: Any?
        get() = Reflect.field(OWNER, "delegate").get(this)
}
