/*
 * Draws the bottom navigation bar. When visible, it passes a NavBarItems lambda to the bridge's
 * navigation bar, and that lambda builds one item per tab and highlights the selected route. When
 * hidden, it emits an empty replace group in the same place.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import bridge.NavigationBarBridge;

import androidx.navigation.NavHostController;

public final class BottomBar implements Function2 {
    public final boolean visible;
    public final List tabs;
    public final String selectedRoute;
    public final NavHostController navController;

    public BottomBar(boolean visible, List tabs, String selectedRoute, NavHostController navController) {
        this.visible = visible;
        this.tabs = tabs;
        this.selectedRoute = selectedRoute;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of changed equal 2, which is the case where the
        // composer may skip. On a skip it jumps to the group end and keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.visible) {
                composer.startReplaceGroup(-1801753458);
                // The item lambda is remembered under a fixed key, so recompositions reuse one
                // lambda instance and update its captured tabs, route and controller.
                NavigationBarBridge.bar(null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1617338528, true, new NavBarItems(this.tabs, this.selectedRoute, this.navController), composer, 54), composer, 196608);
            } else {
                composer.startReplaceGroup(-1809180128);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
