package bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation-layout's composable `Box(modifier)` (BoxKt.Box(Modifier, Composer, int)), with the explicit composer. */
object BoxBridge {
    /**
     * The primitive int class is required; the lookup matches exact parameter types, so Integer
     * would not match.
     */
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) {
        Reflect.method("androidx.compose.foundation.layout.BoxKt", "Box", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType!!)
            .invoke(null, modifier, composer, changed)
    }
}
