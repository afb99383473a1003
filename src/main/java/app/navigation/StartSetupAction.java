package app.navigation;

import compose.ResultHolder;

import core.Unit;

import functions.Function0;

import intrinsics.FunctionReference;
import intrinsics.ReferenceOwner;

import launcher.ActivityLauncher;

import metrics.DataSource;

/**
 * Starts the permission flow: it resets the requested flag and shows loading before the launcher
 * opens.
 */
public final class StartSetupAction extends FunctionReference implements Function0 {
    public final ActivityLauncher launcher;
    public final DataSource manager;
    public final ResultHolder requested;
    public final ResultHolder loading;

    public StartSetupAction(ActivityLauncher activityLauncher, DataSource dataSource, ResultHolder resultHolder, ResultHolder resultHolder2) {
        super(0, ReferenceOwner.class, "startSetup", "HeartwoodRoot$startSetup(Landroidx/activity/compose/ManagedActivityResultLauncher;Lcom/example/heartwood/data/HealthConnectManager;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.launcher = activityLauncher;
        this.manager = dataSource;
        this.requested = resultHolder;
        this.loading = resultHolder2;
    }

    @Override
    public final Object invoke() {
        ResultHolder resultHolder = this.requested;
        Boolean bool = Boolean.FALSE;
        resultHolder.setValue(bool);
        this.loading.setValue(Boolean.TRUE);
        // The launch comes last, so the state is already set when the result arrives.
        this.launcher.launch(this.manager.permissions);
        return Unit.INSTANCE;
    }
}
