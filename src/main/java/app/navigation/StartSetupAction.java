package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import screens.HeartwoodRootKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import metrics.DataSource;

/**
 * Starts the permission flow: it resets the requested flag and shows loading before the launcher
 * opens.
 */
public final class StartSetupAction extends FunctionReferenceImpl implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final DataSource manager;
    public final MutableState requested;
    public final MutableState loading;

    public StartSetupAction(ManagedActivityResultLauncher activityLauncher, DataSource dataSource, MutableState resultHolder, MutableState resultHolder2) {
        super(0, HeartwoodRootKt.class, "startSetup", "HeartwoodRoot$startSetup(Landroidx/activity/compose/ManagedActivityResultLauncher;Lcom/example/heartwood/data/HealthConnectManager;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.launcher = activityLauncher;
        this.manager = dataSource;
        this.requested = resultHolder;
        this.loading = resultHolder2;
    }

    @Override
    public final Object invoke() {
        MutableState resultHolder = this.requested;
        Boolean bool = Boolean.FALSE;
        resultHolder.setValue(bool);
        this.loading.setValue(Boolean.TRUE);
        // The launch comes last, so the state is already set when the result arrives.
        this.launcher.launch(this.manager.permissions);
        return Unit.INSTANCE;
    }
}
