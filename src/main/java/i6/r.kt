@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i6

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.EnterTransition

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Picks a transition for a navigation scope; d selects which, with 0 reading scope.b() and
 * yielding l0_2, and any other value reading scope.c() and yielding k0_2.
 */
class r(
    navigator: androidx.navigation.compose.ComposeNavigator,
    popTransition: (Any?) -> Any?,
    defaultTransition: (Any?) -> Any?,
    backState: MutableState<*>,
    index: Int
) : (Any?) -> Any? {
    @JvmField
    val d: Int = index

    @JvmField
    val e: androidx.navigation.compose.ComposeNavigator = navigator

    @JvmField
    val f: (Any?) -> Any? = popTransition

    @JvmField
    val g: (Any?) -> Any? = defaultTransition

    @JvmField
    val h: MutableState<*> = backState

    override fun invoke(p1: Any?): Any? {
        val index = this.d
        val backState: State<*> = this.h
        val defaultTransition = this.g
        val popTransition = this.f
        val navigator = this.e
        val scope = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
        when (index) {
            0 -> {
                val destination = (scope.targetState as androidx.navigation.NavBackStackEntry).destination as androidx.navigation.compose.ComposeNavigator.Destination
                val transition: EnterTransition
                // The pop transition is used whenever navigator.c or backState is true; only when
                // both are false is the default used.
                if (!(navigator.isPop.value as Boolean) && !(backState.value as Boolean)) {
                    // Walks the destination's hierarchy without using the entries.
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as androidx.navigation.NavDestination
                    }
                    transition = defaultTransition.invoke(scope) as EnterTransition
                } else {
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as androidx.navigation.NavDestination
                    }
                    transition = popTransition.invoke(scope) as EnterTransition
                }
                return transition
            }

            else -> {
                // Same rule as case 0, applied to the entry from scope.c().
                val destination = (scope.initialState as androidx.navigation.NavBackStackEntry).destination as androidx.navigation.compose.ComposeNavigator.Destination
                val transition: ExitTransition
                if (!(navigator.isPop.value as Boolean) && !(backState.value as Boolean)) {
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as androidx.navigation.NavDestination
                    }
                    transition = defaultTransition.invoke(scope) as ExitTransition
                } else {
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as androidx.navigation.NavDestination
                    }
                    transition = popTransition.invoke(scope) as ExitTransition
                }
                return transition
            }
        }
    }
}
