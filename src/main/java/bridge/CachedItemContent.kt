/*
 * Reads and writes the private index of a lazy layout's cached item, reads its key, and wraps its
 * content lambda's dispose body as a function.
 */
package bridge

import androidx.compose.runtime.DisposableEffectScope

/**
 * foundation's package-private `LazyLayoutItemContentFactory.CachedItemContent`: its index (a
 * private var), key, and the onDispose effect of its content lambda (`createContentLambda`).
 */
object CachedItemContentBridge {
    private const val OWNER = "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory\$CachedItemContent"

    /**
     * getInt and setInt, because index is a primitive int field.
     */
    @JvmStatic
    fun getIndex(item: Any): Int = Reflect.field(OWNER, "index").getInt(item)

    @JvmStatic
    fun setIndex(item: Any, index: Int) = Reflect.field(OWNER, "index").setInt(item, index)

    @JvmStatic
    fun getKey(item: Any): Any? = Reflect.field(OWNER, "key").get(item)

    @JvmStatic
    fun disposeEffect(item: Any): (DisposableEffectScope) -> Any? {
        // The static dispose body takes the item first, then the scope; it is resolved once per
        // wrapper.
        val method = Reflect.method(OWNER, "createContentLambda\$lambda\$0\$0\$0", Class.forName(OWNER), DisposableEffectScope::class.java)
        return { scope -> method.invoke(null, item, scope) }
    }
}
