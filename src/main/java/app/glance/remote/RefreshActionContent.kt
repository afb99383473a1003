package app.glance.remote

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import bridge.Compose

/**
 * The dashboard's refresh action content (built by ComposeSwitchLambda case 4; its own kind is
 * 20): a progress indicator while [loading] (the view model's loading flag) is true,
 * otherwise the refresh icon, described "Refresh".
 */
class RefreshActionContent(@JvmField val kind: Int, @JvmField val loading: State<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Compose.run(composer) {
            // Only a Boolean true shows the spinner; false, null or any other value shows the
            // icon.
            if (loading.value == true) {
                // 24dp matches the icon's 24dp size, so the bar keeps its layout when loading
                // flips.
                CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                // A plain placeholder shape: the tree holds no art for this action.
                val refresh = remember {
                    // The 24x24 viewport matches the 24dp size, so path units are dp: a diamond
                    // with corners 3dp in from each edge's midpoint.
                    ImageVector.Builder("Refresh", 24.dp, 24.dp, 24f, 24f)
                        .path(fill = SolidColor(Color.Black)) { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() }.build()
                }
                Icon(refresh, contentDescription = "Refresh")
            }
        }
    }
}
