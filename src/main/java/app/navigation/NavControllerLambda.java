package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0 over a NavController; kind 2 (the only one built) pops the back stack. */
public final class NavControllerLambda implements Function0 {
    public final NavController navController;
    public final int kind;

    public NavControllerLambda(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not read, so every instance pops whatever its kind. The result of popBackStack
        // is dropped.
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
