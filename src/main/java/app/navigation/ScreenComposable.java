/*
 * Provides the bodies of two tab destinations. The dashboard gets a remembered RouteNavigation on
 * the controller for opening metric details, and the settings screen gets the Exporter. Both also
 * receive the data source, bottom padding and permission callback, and NavGraph builds one
 * instance with each constructor.
 */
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
    public final int kind;
    public final Function0 onManagePermissions;
    public final float bottomPadding;
    public final DataSource manager;
    public final Object target;

    /**
     * This is the TODAY constructor; target holds the controller used to open metric details.
     */
    public ScreenComposable(DataSource dataSource, float bottomPadding, NavHostController navController, Function0 onManagePermissions) {
        this.kind = 0;
        this.manager = dataSource;
        this.bottomPadding = bottomPadding;
        this.target = navController;
        this.onManagePermissions = onManagePermissions;
    }

    /**
     * This is the SETTINGS constructor. The parameter order differs from the controller
     * constructor (Exporter second, padding third), and that is how the two overloads are told
     * apart.
     */
    public ScreenComposable(DataSource dataSource, Exporter exporter, float bottomPadding, Function0 onManagePermissions) {
        this.kind = 1;
        this.manager = dataSource;
        this.target = exporter;
        this.bottomPadding = bottomPadding;
        this.onManagePermissions = onManagePermissions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                NavHostController navController = (NavHostController) this.target;
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // The metric callback is stored in the composition and rebuilt only when the
                // controller instance changes, so the dashboard receives the same lambda on each
                // recomposition.
                boolean changed = composer.changedInstance(navController);
                Object onOpenMetric = composer.rememberedValue();
                if (changed || onOpenMetric == Composer.Companion.getEmpty()) {
                    // Variant 0 of RouteNavigation turns a chosen DataRequest into navigation to
                    // detail/ plus its key.
                    onOpenMetric = new RouteNavigation(navController, 0);
                    composer.updateRememberedValue(onOpenMetric);
                }
                DashboardScreen.showDashboard(this.manager, this.bottomPadding, (Function1) onOpenMetric, this.onManagePermissions, composer, 0);
                break;
            default:
                Exporter exporter = (Exporter) this.target;
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(contentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                // Unlike the dashboard branch, nothing is remembered here, because the Exporter is
                // passed straight to the screen.
                SettingsTabScreenKt.SettingsTabScreen(this.manager, exporter, this.bottomPadding, this.onManagePermissions, composer2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
