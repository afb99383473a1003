package bridge

/** datastore-core's `internal class SimpleActor`: its private `messageQueue`. */
object SimpleActorBridge {
    /**
     * Typed Any?, so callers cast the queue themselves. The field is read on every call.
     */
    @JvmStatic
    fun getMessageQueue(actor: Any): Any? = Reflect.field("androidx.datastore.core.SimpleActor", "messageQueue").get(actor)
}
