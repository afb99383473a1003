package bridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder.addPath(pathData, fill = fill) as the Java `$default` call reaches it. */
object AddPathBridge {
    /**
     * Only pathData and fill are set. Every other addPath parameter keeps its Kotlin default.
     */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}
