package bridge

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * material3's `NavigationBarItem` indicator: the graphicsLayer block `{ alpha = alphaAnimationProgress.value }`,
 * compiled as the private `invoke$lambda$1$lambda$0(State, GraphicsLayerScope)` of `NavigationBarKt$NavigationBarItem$2$indicator$1`.
 */
object NavigationBarItemIndicatorBridge {
    @JvmStatic
    fun `invoke$lambda$1$lambda$0`(alphaAnimationProgress: State<*>): (GraphicsLayerScope) -> Unit {
        // Looked up once per call to this factory, not once per frame. The returned block reuses
        // this Method.
        val method = Reflect.method(
            "androidx.compose.material3.NavigationBarKt\$NavigationBarItem\$2\$indicator\$1", "invoke\$lambda\$1\$lambda\$0",
            State::class.java, GraphicsLayerScope::class.java,
        )
        // A static method, so the receiver is null. The state is read each time the layer block
        // runs, so alpha follows the animation.
        return { scope -> method.invoke(null, alphaAnimationProgress, scope) }
    }
}
