/*
 * Acts as a one-argument transition factory over an AnimatedContentTransitionScope. It takes the
 * target entry for kind 0 or the initial entry otherwise and iterates its destination hierarchy.
 * It then asks popTransition for the transition when the navigator reports a pop or predictive
 * back is active, and defaultTransition in all other cases. The result is returned as an
 * EnterTransition or ExitTransition accordingly. All inputs are fixed at construction, and the two
 * state values are read fresh on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.EnterTransition

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator

/**
 * Picks a transition for a navigation scope; kind selects which, with 0 reading scope.getTargetState() and
 * yielding EnterTransition, and any other value reading scope.getInitialState() and yielding ExitTransition.
 */
class NavHostTransitionLambda(
    navigator: ComposeNavigator,
    popTransition: (Any?) -> Any?,
    defaultTransition: (Any?) -> Any?,
    inPredictiveBack: MutableState<*>,
    index: Int
) : (Any?) -> Any? {
    /**
     * Set from index at construction and never changed.
     */
    @JvmField
    val kind: Int = index

    @JvmField
    val navigator: ComposeNavigator = navigator

    @JvmField
    val popTransition: (Any?) -> Any? = popTransition

    @JvmField
    val defaultTransition: (Any?) -> Any? = defaultTransition

    /**
     * Its value is read on every invoke and cast to Boolean, so it must hold a Boolean.
     */
    @JvmField
    val inPredictiveBack: MutableState<*> = inPredictiveBack

    /**
     * p1 must be an AnimatedContentTransitionScope whose states are NavBackStackEntry objects with
     * ComposeNavigator.Destination destinations; anything else fails a cast.
     */
    override fun invoke(p1: Any?): Any? {
        val index = this.kind
        val inPredictiveBack: State<*> = this.inPredictiveBack
        val defaultTransition = this.defaultTransition
        val popTransition = this.popTransition
        val navigator = this.navigator
        val scope = p1 as AnimatedContentTransitionScope<*>
        when (index) {
            0 -> {
                val destination = (scope.targetState as NavBackStackEntry).destination as ComposeNavigator.Destination
                val transition: EnterTransition
                // The pop transition is used whenever navigator.isPop or inPredictiveBack is true; only when
                // both are false is the default used.
                if (!(navigator.isPop.value as Boolean) && !(inPredictiveBack.value as Boolean)) {
                    // Walks the destination's hierarchy without using the entries.
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        // Each element is only cast, so a hierarchy member that is not a
                        // NavDestination would fail here.
                        iterator.next() as NavDestination
                    }
                    // The delegate's result is cast to EnterTransition, so for kind 0 both
                    // delegates must return one. For example, isPop false with inPredictiveBack
                    // true selects popTransition.
                    transition = defaultTransition.invoke(scope) as EnterTransition
                } else {
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    transition = popTransition.invoke(scope) as EnterTransition
                }
                return transition
            }

            else -> {
                // Same rule as case 0, applied to the entry from scope.getInitialState().
                val destination = (scope.initialState as NavBackStackEntry).destination as ComposeNavigator.Destination
                val transition: ExitTransition
                // isPop is checked first; when it is true the predictive-back state is not read.
                if (!(navigator.isPop.value as Boolean) && !(inPredictiveBack.value as Boolean)) {
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    // For the exit case both delegates must return an ExitTransition, or this cast
                    // fails.
                    transition = defaultTransition.invoke(scope) as ExitTransition
                } else {
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    transition = popTransition.invoke(scope) as ExitTransition
                }
                return transition
            }
        }
    }
}
