package app.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The bottom bar's tabs, in bar order. [route] is the NavGraph destination (TODAY is the start),
 * [label] is the item's text and its icon's content description; [icon] is a plain placeholder
 * shape, one per tab.
 */
enum class NavTab(@JvmField val route: String, @JvmField val icon: ImageVector, @JvmField val label: String) {
    /**
     * Coordinates use the 24 by 24 viewport set in shape, with the origin at the top left.
     */
    TODAY("today", shape("today") { moveTo(12f, 3f); lineTo(21f, 11f); lineTo(21f, 21f); lineTo(3f, 21f); lineTo(3f, 11f); close() }, "Today"),
    SUMMARY("summary", shape("summary") { moveTo(3f, 21f); lineTo(3f, 13f); lineTo(8f, 13f); lineTo(8f, 8f); lineTo(13f, 8f); lineTo(13f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); close() }, "Summary"),
    SETTINGS("settings", shape("settings") { moveTo(8f, 2f); lineTo(16f, 2f); lineTo(22f, 8f); lineTo(22f, 16f); lineTo(16f, 22f); lineTo(8f, 22f); lineTo(2f, 16f); lineTo(2f, 8f); close() }, "Settings"),
}

/**
 * Width, height and viewport are all 24, so one path unit draws as one dp. The fill is always
 * solid black, and name becomes the vector's name.
 */
private fun shape(name: String, block: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = block).build()
