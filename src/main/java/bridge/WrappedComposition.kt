package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeViewContext
import androidx.lifecycle.Lifecycle

/** compose-ui's package-private `WrappedComposition`: its private fields and `setContent` lambdas, by their real names. */
object WrappedCompositionBridge {
    private const val OWNER = "androidx.compose.ui.platform.WrappedComposition"

    /**
     * getBoolean reads the primitive boolean field without boxing.
     */
    @JvmStatic
    fun getDisposed(composition: Any): Boolean = Reflect.field(OWNER, "disposed").getBoolean(composition)

    @JvmStatic
    fun setLastContent(composition: Any, content: Function2<*, *, *>) = Reflect.field(OWNER, "lastContent").set(composition, content)

    @JvmStatic
    fun getAddedToLifecycle(composition: Any): Lifecycle? = Reflect.field(OWNER, "addedToLifecycle").get(composition) as Lifecycle?

    @JvmStatic
    fun setAddedToLifecycle(composition: Any, lifecycle: Lifecycle?) = Reflect.field(OWNER, "addedToLifecycle").set(composition, lifecycle)

    @JvmStatic
    fun getOriginal(composition: Any): Composition = Reflect.method(OWNER, "getOriginal").invoke(composition) as Composition

    @JvmStatic
    fun `setContent$lambda$0$0`(composition: Any, lifecycle: Lifecycle) {
        // The receiver is null because the method is static; the composition goes in explicitly as
        // its first argument.
        Reflect.method(OWNER, "setContent\$lambda\$0\$0", Class.forName(OWNER), Lifecycle::class.java).invoke(null, composition, lifecycle)
    }

    @JvmStatic
    fun `setContent$lambda$0$1`(composition: Any, context: ComposeViewContext, content: Function2<*, *, *>): Function2<Composer, Int, Unit> {
        val method = Reflect.method(
            OWNER, "setContent\$lambda\$0\$1", Class.forName(OWNER), ComposeViewContext::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        )
        // The lookup runs once per call here. The returned function passes composer and changed as
        // the last two arguments, in that order.
        return { composer, changed -> method.invoke(null, composition, context, content, composer, changed) }
    }
}
