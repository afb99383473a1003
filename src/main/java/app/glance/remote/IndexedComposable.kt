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
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import bridge.Compose

/**
 * The dashboard's refresh action content (kind 20 of ComposeSwitchLambda's icon lambdas; no class
 * in the tree has it): a progress indicator while [state] (the view model's loading flag) is true,
 * otherwise the refresh icon, described "Refresh".
 */
class IndexedComposable(@JvmField val kind: Int, @JvmField val state: State<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Compose.run(composer) {
            if (state.value == true) {
                CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                val refresh = remember {
                    ImageVector.Builder("Refresh", 24.dp, 24.dp, 24f, 24f).addPath(PathParser().parsePathString(
                        "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08" +
                            "c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z",
                    ).toNodes(), fill = SolidColor(Color.Black)).build()
                }
                Icon(refresh, contentDescription = "Refresh")
            }
        }
    }
}
