package app.navigation;

import compose.Composer;

import core.Unit;

import functions.Function2;

import java.util.List;

import lambdas.ComposableLambdaKt;

import material.NavigationBars;

import nav.NavController;

/**
 * Draws the bottom bar only when visible is set; otherwise it leaves an empty group with its own
 * key.
 */
public final class ConditionalDialog implements Function2 {
    public final boolean visible;
    public final List items;
    public final String selectedRoute;
    public final NavController navController;

    public ConditionalDialog(boolean z, List list, String str, NavController navController) {
        this.visible = z;
        this.items = list;
        this.selectedRoute = str;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (this.visible) {
                composer.startReplaceGroup(-1801753458);
                // 196608 flags the content lambda argument as stable for the bar.
                NavigationBars.bar(null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1617338528, new NavBarItems(this.items, this.selectedRoute, this.navController), composer), composer, 196608);
            } else {
                composer.startReplaceGroup(-1809180128);
            }
            // This end closes whichever replace group was opened above.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
