package bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * navigation-compose NavHost(navController, startDestination, modifier, ..., builder) as the
 * Java code calls it: the five nulls between modifier and builder are the defaulted
 * contentAlignment, route and transitions (no `$default` mask is passed).
 */
object NavHostBridge {
    @JvmStatic
    fun navHost(
        navController: NavHostController, startDestination: String, modifier: Modifier,
        a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, builder: Function1<NavGraphBuilder, Unit>, composer: Composer, changed: Int,
    ) {
        Compose.run(composer) {
            // The named builder argument skips the parameters between modifier and builder, which
            // keep NavHost's own defaults.
            NavHost(navController, startDestination, modifier, builder = builder)
        }
    }
}
