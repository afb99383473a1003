/*
 * Reads the private layerBlock of a SimpleGraphicsLayerModifier by reflection.
 */
package bridge

import androidx.compose.ui.graphics.GraphicsLayerScope

/** compose-ui-graphics' package-private `SimpleGraphicsLayerModifier`: its private `layerBlock`. */
object SimpleGraphicsLayerModifierBridge {
    /**
     * The field is read on every call; the cast checks only that the value is a Function1, not its
     * parameter type.
     */
    @JvmStatic
    fun getLayerBlock(modifier: Any): (GraphicsLayerScope) -> Unit =
        @Suppress("UNCHECKED_CAST") (Reflect.field("androidx.compose.ui.graphics.SimpleGraphicsLayerModifier", "layerBlock").get(modifier) as (GraphicsLayerScope) -> Unit)
}
