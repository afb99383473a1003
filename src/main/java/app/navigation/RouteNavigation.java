package app.navigation;

import core.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import metrics.DataRequest;

import nav.NavController;
import nav.NavDestination;
import nav.NavOptionsBuilder;

import utils.ColorUtils;

/**
 * Selector 0 navigates to a metric's detail page; any other value configures NavOptions for tab
 * switches.
 */
public final class RouteNavigation implements Function1 {
    public final int variant;
    public final NavController navController;

    public RouteNavigation(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DataRequest metric = (DataRequest) obj;
                Intrinsics.checkNotNullParameter(metric, "metric");
                // For example, key "steps" becomes route "detail/steps", which matches the
                // "detail/{key}" pattern.
                NavController.navigate(this.navController, "detail/".concat(metric.key));
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                int defaultId = NavDestination.DEFAULT_ID;
                // Popping up to the graph's start destination keeps the back stack from growing as
                // tabs are switched.
                navigate.popUpToId = ColorUtils.findStartDestination(this.navController.state.getGraph()).destination.id;
                navigate.saveState = true;
                // Single top combined with save and restore keeps each tab's own state and avoids
                // duplicate copies of a tab.
                navigate.launchSingleTop = true;
                navigate.restoreState = true;
                return Unit.INSTANCE;
        }
    }
}
