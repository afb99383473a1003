package app.health

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The Settings rows' icons (LambdaDispatcher 20 and 21). [Download] and [OpenInNew] are the
 * caches those branches fill with the material Rounded.Download and AutoMirrored.Rounded.OpenInNew
 * paths they build. The "Manage data access" and version rows' icon getters are not in the tree,
 * so [manageAccess] and [info] are plain placeholder shapes.
 */
object SettingsIcons {
    /**
     * Both caches start null and are filled by the Settings rows that build them, so any reader
     * must handle null.
     */
    @JvmField
    var Download: ImageVector? = null

    @JvmField
    var OpenInNew: ImageVector? = null

    /**
     * Built on first access and then reused; 24 dp on a 24-unit viewport maps one path unit to one
     * dp.
     */
    private val manageAccess: ImageVector by lazy {
        ImageVector.Builder("SettingsIcons.ManageAccess", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 2f); lineTo(20f, 5f); lineTo(20f, 11f); curveTo(20f, 16f, 16.5f, 20.5f, 12f, 22f); curveTo(7.5f, 20.5f, 4f, 16f, 4f, 11f); lineTo(4f, 5f); close()
        }.build()
    }

    private val info: ImageVector by lazy {
        ImageVector.Builder("SettingsIcons.Info", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            // Two filled bars 2 wide: a stem from y 10 to 17 and a dot from 7 to 9.
            moveTo(11f, 10f); lineTo(13f, 10f); lineTo(13f, 17f); lineTo(11f, 17f); close()
            moveTo(11f, 7f); lineTo(13f, 7f); lineTo(13f, 9f); lineTo(11f, 9f); close()
        }.build()
    }

    @JvmStatic
    fun manageAccess(): ImageVector = manageAccess

    @JvmStatic
    fun info(): ImageVector = info
}
