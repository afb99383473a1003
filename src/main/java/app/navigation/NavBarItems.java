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

/**
 * Emits one bar item per tab, and it is selected when the tab's route equals the current route.
 */
public final class NavBarItems implements Function3 {
    public final List tabs;
    public final String selectedRoute;
    public final NavHostController navController;

    public NavBarItems(List list, String str, NavHostController navController) {
        this.tabs = list;
        this.selectedRoute = str;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope NavigationBar = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(NavigationBar, "$this$NavigationBar");
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(NavigationBar) ? 4 : 2;
        }
        if (composer.shouldExecute((iIntValue & 0x13) != 18, iIntValue & 1)) {
            for (NavTab tab : (List<NavTab>) this.tabs) {
                String str = tab.route;
                boolean zA = Intrinsics.areEqual(this.selectedRoute, str);
                NavHostController navController = this.navController;
                // The click callback is remembered per tab using its ordinal, so reordering the
                // tabs rebuilds the callbacks.
                boolean changed = composer.changedInstance(navController) | composer.changed(tab.ordinal());
                Object objL = composer.rememberedValue();
                if (changed || objL == Composer.Companion.getEmpty()) {
                    objL = new CallbackLambda(13, navController, tab);
                    composer.updateRememberedValue(objL);
                }
                Function0 function0 = (Function0) objL;
                // Selector 0 supplies the icon and selector 1 the label; the low bits pass on the
                // row scope's changed state.
                NavigationBarItemBridge.item(NavigationBar, zA, function0, ComposableLambdaKt.rememberComposableLambda(463560388, true, new NavTabContent(tab, 0), composer, 54), null, false, ComposableLambdaKt.rememberComposableLambda(-1798512479, true, new NavTabContent(tab, 1), composer, 54), false, null, composer, (iIntValue & 14) | 1575936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
