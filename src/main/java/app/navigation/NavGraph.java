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

/**
 * Registers the four destinations; the route strings must match the NavTab routes and the pattern
 * DetailComposable reads.
 */
public final class NavGraph implements Function1 {
    public final DataSource manager;
    public final float size;
    public final NavHostController navController;
    public final Function0 onSetup;
    public final MetricDataSource item;
    public final Exporter data;

    public NavGraph(DataSource dataSource, float f, NavHostController navController, Function0 function0, MetricDataSource metricDataSource, Exporter dataSet) {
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
        ComposableBridge.composable(NavHost, str, new ComposableLambdaImpl(396705723, true, todayScreen));
        ComposableBridge.composable(NavHost, NavTab.SUMMARY.route, new ComposableLambdaImpl(-33575950, true, new SummaryComposable(this.manager, this.item, this.size)));
        // The SETTINGS tab uses selector 1, which shows the export screen with the Exporter.
        ComposableBridge.composable(NavHost, NavTab.SETTINGS.route, new ComposableLambdaImpl(2105263923, true, new ScreenComposable(this.manager, this.data, this.size, this.onSetup)));
        // The {key} placeholder supplies the "key" argument that DetailComposable reads.
        ComposableBridge.composable(NavHost, "detail/{key}", new ComposableLambdaImpl(-50863500, true, new DetailComposable(this.navController, this.manager)));
        return Unit.INSTANCE;
    }
}
