package bridge

import androidx.compose.runtime.Composer

/** The composable getter `currentCompositeKeyHash` (ComposablesKt.getCurrentCompositeKeyHash), with the explicit composer. */
object CurrentCompositeKeyHashBridge {
    /**
     * The trailing 0 is the changed argument, and the boxed Integer result is unboxed here.
     */
    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer): Int =
        Reflect.method("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHash", Composer::class.java, Int::class.javaPrimitiveType!!)
            .invoke(null, composer, 0) as Int
}
