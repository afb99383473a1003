/*
 * Fills the scaffold's content slot. It takes the bottom inset from the inner padding and starts a
 * NavHost at the TODAY tab's route. The graph comes from a remembered NavGraph that holds the data
 * source, padding, controller, permission callback, goals and exporter.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;

import metrics.Exporter;
import metrics.DataSource;
import metrics.MetricDataSource;

import androidx.navigation.NavHostController;

import bridge.CalculateBottomPaddingBridge;
import bridge.NavHostBridge;

public final class LayoutContent implements Function3 {
    public final NavHostController navController;
    public final DataSource manager;
    public final Function0 onManagePermissions;
    public final MetricDataSource goals;
    public final Exporter exporter;

    public LayoutContent(NavHostController navController, DataSource dataSource, Function0 onManagePermissions, MetricDataSource goals, Exporter exporter) {
        this.navController = navController;
        this.manager = dataSource;
        this.onManagePermissions = onManagePermissions;
        this.goals = goals;
        this.exporter = exporter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "inner");
        // When bits 1 and 2 of changed are clear, the caller has not described the padding, so the
        // composer compares it itself: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // A skip is possible only when changed & 0x13 is 18: bit 1 set (padding unchanged), bit 4
        // set and force bit 0 clear. For example, 2|16 = 18 may skip, while 4|16 = 20 runs the
        // body.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float bottomPadding = CalculateBottomPaddingBridge.bottomPadding(contentPadding);
            String startRoute = NavTab.TODAY.route;
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            DataSource dataSource = this.manager;
            NavHostController navController = this.navController;
            Function0 onManagePermissions = this.onManagePermissions;
            MetricDataSource goals = this.goals;
            Exporter exporter = this.exporter;
            // The non-short-circuit | makes every changed check run on each pass, so the
            // composer's stored comparison slots stay in step. Any one of the six inputs
            // differing, such as a new bottom padding, rebuilds the graph builder.
            boolean inputsChanged = composer.changedInstance(dataSource) | composer.changed(bottomPadding) | composer.changedInstance(navController) | composer.changed(onManagePermissions) | composer.changedInstance(goals) | composer.changedInstance(exporter);
            Object graphBuilder = composer.rememberedValue();
            // Otherwise the remembered NavGraph is reused, so NavHost is not handed a new graph
            // lambda on every recomposition.
            if (inputsChanged || graphBuilder == Composer.Companion.getEmpty()) {
                graphBuilder = new NavGraph(dataSource, bottomPadding, navController, onManagePermissions, goals, exporter);
                composer.updateRememberedValue(graphBuilder);
            }
            NavHostBridge.navHost(navController, startRoute, modifier, null, null, null, null, null, (Function1) graphBuilder, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
