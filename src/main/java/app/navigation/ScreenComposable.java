package app.navigation;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.export.SettingsTabScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import metrics.Exporter;
import metrics.DataSource;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.settings.DashboardScreen;

/**
 * Selector 0 shows the dashboard screen with a NavController as the target; selector 1 shows the
 * settings screen with an Exporter as the target. The target field is cast by this selector, so
 * constructor and selector must always match.
 */
public final class ScreenComposable implements Function4 {
    public final int variant;
    public final Function0 action;
    public final float size;
    public final DataSource manager;
    public final Object target;

    public ScreenComposable(DataSource dataSource, float f, NavHostController navController, Function0 function0) {
        this.variant = 0;
        this.manager = dataSource;
        this.size = f;
        this.target = navController;
        this.action = function0;
    }

    public ScreenComposable(DataSource dataSource, Exporter dataSet, float f, Function0 function0) {
        this.variant = 1;
        this.manager = dataSource;
        this.target = dataSet;
        this.size = f;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                NavHostController navController = (NavHostController) this.target;
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // The navigation callback is rebuilt only when the controller instance changes or
                // nothing is stored yet, so the screen receives a stable lambda across
                // recompositions.
                boolean changed = composer.changedInstance(navController);
                Object objL = composer.rememberedValue();
                if (changed || objL == Composer.Companion.getEmpty()) {
                    // Selector 0 of RouteNavigation opens the detail route for a chosen metric.
                    objL = new RouteNavigation(navController, 0);
                    composer.updateRememberedValue(objL);
                }
                DashboardScreen.showDashboard(this.manager, this.size, (Function1) objL, this.action, composer, 0);
                break;
            default:
                Exporter dataSet = (Exporter) this.target;
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                SettingsTabScreenKt.SettingsTabScreen(this.manager, dataSet, this.size, this.action, composer2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
