package callbacks;

import androidx.navigation.NavHostController;

import app.navigation.NavTab;
import app.navigation.RouteNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument click lambdas; kind picks the body. Kind 13 is a bottom-bar tab's click: it
 * navigates to the tab's route with the tab-switch options of RouteNavigation variant 1.
 */
public final class CallbackLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The meaning of first and second depends on kind. For 13 they must be a NavHostController and
     * a NavTab, or the casts in invoke throw.
     */
    public CallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 13:
                NavHostController navController = (NavHostController) this.first;
                NavTab tab = (NavTab) this.second;
                // RouteNavigation variant 1 supplies the tab-switch navigation options, with
                // navController as its first argument.
                navController.navigate(tab.route, new RouteNavigation(navController, 1));
                return Unit.INSTANCE;
            default:
                // Any kind without a case throws, so every new kind needs its own case here.
                throw new IllegalStateException("no click lambda of kind " + this.kind);
        }
    }
}
