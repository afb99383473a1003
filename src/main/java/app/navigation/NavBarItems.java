package app.navigation;

import callbacks.CallbackLambda;

import compose.Composer;
import compose.EmptySlot;

import core.Unit;

import functions.ContentFunction;
import functions.Function0;

import intrinsics.Intrinsics;

import java.util.List;

import lambdas.ComposableLambdaKt;

import layout.RowScope;

import material.NavigationBars;

import nav.NavController;

/**
 * Emits one bar item per tab, and it is selected when the tab's route equals the current route.
 */
public final class NavBarItems implements ContentFunction {
    public final List tabs;
    public final String selectedRoute;
    public final NavController navController;

    public NavBarItems(List list, String str, NavController navController) {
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
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x13) != 18)) {
            for (NavTab tab : (List<NavTab>) this.tabs) {
                String str = tab.route;
                boolean zA = Intrinsics.areEqual(this.selectedRoute, str);
                NavController navController = this.navController;
                // The click callback is remembered per tab using its ordinal, so reordering the
                // tabs rebuilds the callbacks.
                boolean changed = composer.changedInstance(navController) | composer.changedInt(tab.ordinal());
                Object objL = composer.rememberedValue();
                if (changed || objL == EmptySlot.VALUE) {
                    objL = new CallbackLambda(13, navController, tab);
                    composer.updateRememberedValue(objL);
                }
                Function0 function0 = (Function0) objL;
                // Selector 0 supplies the icon and selector 1 the label; the low bits pass on the
                // row scope's changed state.
                NavigationBars.item(NavigationBar, zA, function0, ComposableLambdaKt.rememberComposableLambda(463560388, new NavTabContent(tab, 0), composer), null, false, ComposableLambdaKt.rememberComposableLambda(-1798512479, new NavTabContent(tab, 1), composer), false, null, composer, (iIntValue & 14) | 1575936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
