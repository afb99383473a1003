@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.glance.remote

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.navigation.DashboardViewModel
import app.settings.DashboardScreen
import bridge.Compose
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * The dashboard's top bar (variant [kind] 7 of the merged top-bar lambdas): a TopAppBar titled by
 * [DashboardScreen.title] that follows the grid's [scrollBehavior]. [viewModel] and [loading] (its
 * loading flag) are what the bar's refresh action reads.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarLambda(
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val viewModel: DashboardViewModel,
    @JvmField val loading: State<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Compose.run(composer) {
            // The title passes 0 as its changed flags. The actions slot builds ComposeSwitchLambda
            // case 4 (the refresh content) on every composition, with this RowScope as receiver.
            TopAppBar(title = { DashboardScreen.title.invoke(currentComposer, 0) }, scrollBehavior = scrollBehavior,
                actions = { ComposeSwitchLambda(4, viewModel, loading).invoke(this, currentComposer, 0) })
        }
    }
}
