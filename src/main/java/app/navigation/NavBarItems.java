/*
 * Builds the navigation bar's row. Each tab, in list order, gets one item that is marked selected
 * when its route equals the selected route. The item shows an icon and label drawn by
 * NavTabContent and a click callback remembered per tab.
 */
package app.navigation;

import callbacks.CallbackLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import bridge.NavigationBarItemBridge;

import androidx.navigation.NavHostController;

public final class NavBarItems implements Function3 {
    public final List tabs;
    public final String selectedRoute;
    public final NavHostController navController;

    public NavBarItems(List tabs, String selectedRoute, NavHostController navController) {
        this.tabs = tabs;
        this.selectedRoute = selectedRoute;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
        // The row scope is compared only when the caller left bits 1 and 2 clear; 4 records it as
        // changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(rowScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            for (NavTab tab : (List<NavTab>) this.tabs) {
                String route = tab.route;
                // areEqual accepts a null selectedRoute, which just leaves every tab unselected.
                boolean selected = Intrinsics.areEqual(this.selectedRoute, route);
                NavHostController navController = this.navController;
                // The click callback is rebuilt when the controller instance or the tab's ordinal
                // differs from the one stored at this position. Because remembered slots are
                // positional, reordering the tabs rebuilds their callbacks.
                boolean tabChanged = composer.changedInstance(navController) | composer.changed(tab.ordinal());
                Object onClick = composer.rememberedValue();
                if (tabChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new CallbackLambda(13, navController, tab);
                    composer.updateRememberedValue(onClick);
                }
                // NavTabContent selector 0 fills the icon slot and selector 1 the label slot. The
                // (changed & 14) term forwards the row scope's bits to the item.
                NavigationBarItemBridge.item(rowScope, selected, (Function0) onClick, ComposableLambdaKt.rememberComposableLambda(463560388, true, new NavTabContent(tab, 0), composer, 54), null, false, ComposableLambdaKt.rememberComposableLambda(-1798512479, true, new NavTabContent(tab, 1), composer, 54), false, null, composer, (changed & 14) | 1575936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
