package bridge

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Shape.createOutline and DrawScope.drawOutline(Color) (mangled for Java). */
object OutlineBridge {
    /** shape.createOutline(size, layoutDirection, density) of the cache scope. */
    @JvmStatic
    fun createOutline(shape: Shape, scope: CacheDrawScope): Outline = shape.createOutline(scope.size, scope.layoutDirection, scope)

    /** drawOutline(outline, color()). */
    @JvmStatic
    fun drawOutline(scope: DrawScope, outline: Outline, color: ColorProducer) = scope.drawOutline(outline, color())
}
