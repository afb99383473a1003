/*
 * Gives Java code the content lambda stored in a navigation-compose Destination, read through the
 * class's internal getter by reflection.
 */
package bridge

import androidx.navigation.compose.ComposeNavigator

/** navigation-compose's internal `ComposeNavigator.Destination.content` (JVM `getContent$navigation_compose_release`). */
object ComposeNavigatorBridge {
    /**
     * The lambda comes back as an untyped Function4, so the caller must pass arguments in the
     * order and types the library lambda expects.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(destination: ComposeNavigator.Destination): Function4<Any?, Any?, Any?, Any?, Any?> =
        Reflect.method("androidx.navigation.compose.ComposeNavigator\$Destination", "getContent\$navigation_compose_release")
            .invoke(destination) as Function4<Any?, Any?, Any?, Any?, Any?>
}
