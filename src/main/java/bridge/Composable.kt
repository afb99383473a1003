/*
 * Registers a navigation destination for Java, adapting a four-argument content function to the
 * composable lambda navigation-compose expects.
 */
package bridge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose NavGraphBuilder.composable(route, content) (Java can't call `composable$default`). */
object ComposableBridge {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>) {
        // Inside the lambda `this` is the AnimatedContentScope; the current composer is passed
        // explicitly, and changed is always 0.
        builder.composable(route) { entry -> content(this, entry, currentComposer, 0) }
    }
}
