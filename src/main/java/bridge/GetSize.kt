package bridge

import androidx.compose.ui.graphics.drawscope.DrawScope

/** `DrawScope.size`, packed (width in the high 32 bits, height in the low). */
object GetSizeBridge {
    @JvmStatic
    fun getSize(scope: DrawScope): Long = scope.size.packedValue
}
