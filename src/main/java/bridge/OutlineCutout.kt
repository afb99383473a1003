@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.LayoutDirection

/**
 * Members that material3's `Modifier.outlineCutout` draw lambda uses with value classes (mangled
 * for Java: Dp, Size, ClipOp), on packed longs and Dp floats.
 */
object OutlineCutoutBridge {
    /** material3's private `OutlinedTextFieldInnerPadding` (a Dp). */
    @JvmField
    val OutlinedTextFieldInnerPadding: Float =
        Reflect.field("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextFieldInnerPadding").getFloat(null)

    /** The packed value of a boxed Size. */
    @JvmStatic
    fun packedSize(size: Any?): Long = (size as Size).packedValue

    /** PaddingValues.calculateLeftPadding(layoutDirection), a Dp. */
    @JvmStatic
    fun calculateLeftPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateLeftPadding(layoutDirection).value

    /** PaddingValues.calculateRightPadding(layoutDirection), a Dp. */
    @JvmStatic
    fun calculateRightPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateRightPadding(layoutDirection).value

    /** DrawContext.size, packed. */
    @JvmStatic
    fun size(drawContext: DrawContext): Long = drawContext.size.packedValue

    /** DrawTransform.clipRect(left, top, right, bottom, ClipOp(clipOp)); 0 = ClipOp.Difference. */
    @JvmStatic
    fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        transform.clipRect(left, top, right, bottom, ClipOp(clipOp))

    /** The end of DrawScope.withTransform: restores the canvas and puts the saved size back. */
    @JvmStatic
    fun restore(drawContext: DrawContext, previousSize: Long) {
        // Restore must come first, undoing the clip set inside the saved state. It pairs with a
        // save made before the transform.
        drawContext.canvas.restore()
        // previousSize is the packed size read through size() before the transform. Putting it
        // back undoes any size change, so a 100x40 size saved beforehand is 100x40 again.
        drawContext.size = Size(previousSize)
    }
}
