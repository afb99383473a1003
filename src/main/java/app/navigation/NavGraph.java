/*
 * Registers the NavHost's four destinations: the TODAY, SUMMARY and SETTINGS tab routes, plus a
 * detail route carrying a key. Each destination gets a composable lambda built from the captured
 * data source, padding, controller, permission callback, goals and exporter. LayoutContent
 * remembers this builder and rebuilds it only when one of these inputs changes.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import metrics.Exporter;
import metrics.DataSource;
import metrics.MetricDataSource;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

import bridge.ComposableBridge;

public final class NavGraph implements Function1 {
    public final DataSource manager;
    public final float bottomPadding;
    public final NavHostController navController;
    public final Function0 onManagePermissions;
    public final MetricDataSource goals;
    public final Exporter exporter;

    public NavGraph(DataSource dataSource, float bottomPadding, NavHostController navController, Function0 onManagePermissions, MetricDataSource goals, Exporter exporter) {
        this.manager = dataSource;
        this.bottomPadding = bottomPadding;
        this.navController = navController;
        this.onManagePermissions = onManagePermissions;
        this.goals = goals;
        this.exporter = exporter;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        String todayRoute = NavTab.TODAY.route;
        // The TODAY screen uses ScreenComposable's controller constructor (selector 0), so the
        // dashboard can open metric details through RouteNavigation.
        ScreenComposable todayScreen = new ScreenComposable(this.manager, this.bottomPadding, this.navController, this.onManagePermissions);
        ComposableBridge.composable(builder, todayRoute, new ComposableLambdaImpl(396705723, true, todayScreen));
        ComposableBridge.composable(builder, NavTab.SUMMARY.route, new ComposableLambdaImpl(-33575950, true, new SummaryComposable(this.manager, this.goals, this.bottomPadding)));
        // The SETTINGS tab uses selector 1, which shows the settings screen with the Exporter.
        ComposableBridge.composable(builder, NavTab.SETTINGS.route, new ComposableLambdaImpl(2105263923, true, new ScreenComposable(this.manager, this.exporter, this.bottomPadding, this.onManagePermissions)));
        // DetailComposable reads the {key} placeholder from the entry's arguments. RouteNavigation
        // builds matching routes as detail/ followed by a metric key.
        ComposableBridge.composable(builder, "detail/{key}", new ComposableLambdaImpl(-50863500, true, new DetailComposable(this.navController, this.manager)));
        return Unit.INSTANCE;
    }
}
