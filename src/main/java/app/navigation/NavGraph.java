package app.navigation;

import core.Unit;

import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;

import lambdas.ComposableLambda;

import metrics.DataSet;
import metrics.DataSource;
import metrics.MetricDataSource;

import nav.NavController;
import nav.NavGraphBuilder;

import utils.ColorUtils;

/**
 * Registers the four destinations; the route strings must match the NavTab routes and the pattern
 * DetailComposable reads.
 */
public final class NavGraph implements Function1 {
    public final DataSource manager;
    public final float size;
    public final NavController navController;
    public final Function0 onSetup;
    public final MetricDataSource item;
    public final DataSet data;

    public NavGraph(DataSource dataSource, float f, NavController navController, Function0 function0, MetricDataSource metricDataSource, DataSet dataSet) {
        this.manager = dataSource;
        this.size = f;
        this.navController = navController;
        this.onSetup = function0;
        this.item = metricDataSource;
        this.data = dataSet;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder NavHost = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        String str = NavTab.TODAY.route;
        ScreenComposable todayScreen = new ScreenComposable(this.manager, this.size, this.navController, this.onSetup);
        // The numeric keys identify each composable lambda, so each one must stay unique and
        // fixed.
        ColorUtils.composable(NavHost, str, new ComposableLambda(396705723, todayScreen, true));
        ColorUtils.composable(NavHost, NavTab.SUMMARY.route, new ComposableLambda(-33575950, new SummaryComposable(this.manager, this.item, this.size), true));
        // The SETTINGS tab uses selector 1, which shows the export screen with the DataSet.
        ColorUtils.composable(NavHost, NavTab.SETTINGS.route, new ComposableLambda(2105263923, new ScreenComposable(this.manager, this.data, this.size, this.onSetup), true));
        // The {key} placeholder supplies the "key" argument that DetailComposable reads.
        ColorUtils.composable(NavHost, "detail/{key}", new ComposableLambda(-50863500, new DetailComposable(this.navController, this.manager), true));
        return Unit.INSTANCE;
    }
}
