/*
 * Holds two navigation lambdas chosen by variant. Variant 0 navigates to a metric's detail route,
 * and any other value configures the options for switching tabs.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import metrics.DataRequest;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

public final class RouteNavigation implements Function1 {
    public final int variant;
    public final NavHostController navController;

    public RouteNavigation(NavHostController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DataRequest metric = (DataRequest) obj;
                Intrinsics.checkNotNullParameter(metric, "metric");
                // For a metric whose key is x, the route becomes detail/x, which matches the
                // detail/{key} destination.
                this.navController.navigate("detail/".concat(metric.key));
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Pops back to the graph's start destination while saving the state of the popped
                // screens. Tab histories therefore do not pile up and can be brought back later.
                navigate.popUpTo(androidx.navigation.NavGraph.findStartDestination(this.navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                // Single-top avoids a second copy when the tab is already on top. restoreState
                // brings back the state saved when that tab was last popped.
                navigate.setLaunchSingleTop(true);
                navigate.setRestoreState(true);
                return Unit.INSTANCE;
        }
    }
}
