/*
 * Records the arguments of a screen call so a recomposition can repeat it. One constructor
 * captures a dashboard call and the other a settings call. invoke then dispatches on kind to
 * showDashboard or SettingsTabScreen with the Composer it receives.
 */
package app.settings;

import app.export.SettingsTabScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import metrics.DataSource;
import metrics.Exporter;

/** Restarts the dashboard screen (kind 0) or the settings screen (kind 1) on recomposition. */
public final class DeferredScreenLambda implements Function2 {
    /**
     * 0 restarts the dashboard screen and 1 restarts the settings screen; target holds the callback
     * or the exporter accordingly.
     */
    public final int kind;
    public final DataSource manager;
    public final float bottomPadding;
    /**
     * Typed as Object because it carries a Function1 for kind 0 and an Exporter for kind 1; invoke
     * casts it back according to kind.
     */
    public final Object target;
    public final Function0 onManagePermissions;

    /**
     * The changed argument is not stored; invoke supplies fresh flags instead.
     */
    public DeferredScreenLambda(DataSource manager, float bottomPadding,
                                Function1 onOpenMetric, Function0 onManagePermissions, int changed) {
        this.kind = 0;
        this.manager = manager;
        this.bottomPadding = bottomPadding;
        this.target = onOpenMetric;
        this.onManagePermissions = onManagePermissions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Function1 onOpenMetric = (Function1) target;
                    Composer composer = (Composer) p1;
                    // updateChangedFlags(1) sets bit 0, which the screen passes to shouldExecute.
                    // With bit 0 set, its masked value becomes 1171, not 1170, so the restarted
                    // call runs its body.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardScreen.showDashboard(manager, bottomPadding, onOpenMetric, onManagePermissions, composer,
                            changedFlags);
                    break;
                }
            // Every kind other than 0 reaches this branch, so it depends on target holding an
            // Exporter.
            default:
                {
                    Exporter exporter = (Exporter) target;
                    Composer composer = (Composer) p1;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SettingsTabScreenKt.SettingsTabScreen(manager, exporter, bottomPadding, onManagePermissions, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public DeferredScreenLambda(DataSource manager, Exporter exporter,
                                float bottomPadding, Function0 onManagePermissions, int changed) {
        this.kind = 1;
        this.manager = manager;
        this.target = exporter;
        this.bottomPadding = bottomPadding;
        this.onManagePermissions = onManagePermissions;
    }
}
