/*
 * Starts the permission request from scratch by asking for the data source's full permission set
 * through the activity result launcher.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import screens.HeartwoodRootKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import metrics.DataSource;

/**
 * Starts the permission flow: it resets the requesting flag and sets pending before the launcher
 * opens.
 */
public final class StartSetupAction extends FunctionReferenceImpl implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final DataSource manager;
    public final MutableState requesting;
    public final MutableState pending;

    public StartSetupAction(ManagedActivityResultLauncher launcher, DataSource dataSource, MutableState requesting, MutableState pending) {
        // Records arity 0, the owner class and the referenced function's name and signature, which
        // the Kotlin function reference uses for its name and equality.
        super(0, HeartwoodRootKt.class, "startSetup", "HeartwoodRoot$startSetup(Landroidx/activity/compose/ManagedActivityResultLauncher;Lcom/example/heartwood/data/HealthConnectManager;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.launcher = launcher;
        this.manager = dataSource;
        this.requesting = requesting;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        // Clearing requesting lets BackgroundPermissionStep launch the background request later.
        // If requesting were still true, that step would only clear pending.
        this.requesting.setValue(Boolean.FALSE);
        this.pending.setValue(Boolean.TRUE);
        // The same full set is requested as on ManageAccessAction's path where no base permission
        // is granted.
        this.launcher.launch(this.manager.permissions);
        return Unit.INSTANCE;
    }
}
