package app.settings;

import app.export.ExportScreenKt;

import metrics.DataSource;
import metrics.Metric;

import v0.f0_2;
import v0.p_2;

/** Restarts the settings screen (kind 0) or the export screen (kind 1) on recomposition. */
public final class DeferredScreenLambda implements p8.e_2 {
    /**
     * 0 restarts the settings screen and 1 restarts the export screen; target holds the callback
     * or the metric accordingly.
     */
    public final int kind;
    public final DataSource manager;
    public final float padding;
    public final Object target;
    public final p8.a_2 onManagePermissions;

    /**
     * The changed argument is accepted but not stored; the restart always recomputes its own
     * flags.
     */
    public DeferredScreenLambda(DataSource manager, float padding,
                                p8.c_2 onOpenMetric, p8.a_2 onManagePermissions, int changed) {
        this.kind = 0;
        this.manager = manager;
        this.padding = padding;
        this.target = onOpenMetric;
        this.onManagePermissions = onManagePermissions;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    p8.c_2 onOpenMetric = (p8.c_2) target;
                    f0_2 composer = (f0_2) p1;
                    // Flags are rebuilt from the constant 1 instead of the original changed value,
                    // so the restarted call cannot skip because of the caller's flags.
                    int changedFlags = p_2.E(1);
                    SettingsScreen.showSettingsScreen(manager, padding, onOpenMetric, onManagePermissions, composer,
                            changedFlags);
                    break;
                }
            default:
                {
                    Metric metric = (Metric) target;
                    f0_2 composer = (f0_2) p1;
                    int changedFlags = p_2.E(1);
                    ExportScreenKt.ExportScreen(manager, metric, padding, onManagePermissions, composer, changedFlags);
                    break;
                }
        }
        // Both screens are called for their effect, so the shared unit object is returned.
        return c8.p_2.a;
    }

    public DeferredScreenLambda(DataSource manager, Metric metric,
                                float padding, p8.a_2 onManagePermissions, int changed) {
        this.kind = 1;
        this.manager = manager;
        this.target = metric;
        this.padding = padding;
        this.onManagePermissions = onManagePermissions;
    }
}
