/*
 * Gives Java code the content lambda of a navigation-compose dialog Destination, read through its
 * internal getter by reflection.
 */
package bridge

import androidx.navigation.compose.DialogNavigator

/** navigation-compose's internal `DialogNavigator.Destination.content` (JVM `getContent$navigation_compose_release`). */
object DialogNavigatorBridge {
    /**
     * Three-argument counterpart of ComposeNavigatorBridge.content; the lambda is returned as an
     * untyped Function3.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(destination: DialogNavigator.Destination): Function3<Any?, Any?, Any?, Any?> =
        Reflect.method("androidx.navigation.compose.DialogNavigator\$Destination", "getContent\$navigation_compose_release")
            .invoke(destination) as Function3<Any?, Any?, Any?, Any?>
}
