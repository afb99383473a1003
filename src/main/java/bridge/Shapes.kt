/*
 * Resolves material3 shape tokens to Shapes by reflection: ShapesBridge calls the internal
 * composable getValue, and ShapeKeyTokensBridge supplies a token for it.
 */
package bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** material3's internal composable `ShapeKeyTokens.value` (ShapesKt.getValue) and the `ShapeKeyTokens` constants it takes. */
object ShapesBridge {
    /**
     * Always passes 0 as the changed flags.
     */
    @JvmStatic
    fun getValue(token: Any, composer: Composer): Shape =
        Reflect.method(
            "androidx.compose.material3.ShapesKt", "getValue",
            Class.forName("androidx.compose.material3.tokens.ShapeKeyTokens"), Composer::class.java, Int::class.javaPrimitiveType!!,
        ).invoke(null, token, composer, 0) as Shape
}

object ShapeKeyTokensBridge {
    /**
     * Read once when this object initializes; !! throws if the field is null.
     */
    @JvmField
    val CornerFull: Any = Reflect.field("androidx.compose.material3.tokens.ShapeKeyTokens", "CornerFull").get(null)!!
}
