package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import androidx.activity.compose.ManagedActivityResultLauncher;

import metrics.DataSource;

import kotlin.ResultKt;

/**
 * A one-shot step that asks for background permissions after the basic grant; it clears the
 * pending flag when nothing needs asking.
 */
public final class AutoSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState pending;
    public final MutableState syncing;
    public final boolean requested;
    public final DataSource manager;

    public AutoSyncCoroutine(boolean z, boolean z2, ManagedActivityResultLauncher activityLauncher, DataSource dataSource, MutableState resultHolder, MutableState resultHolder2, MutableState resultHolder3, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.requested = z2;
        this.launcher = activityLauncher;
        this.manager = dataSource;
        this.pending = resultHolder;
        this.permissionsGranted = resultHolder2;
        this.syncing = resultHolder3;
    }

    public final MutableState permissionsGranted;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AutoSyncCoroutine autoSyncCoroutine = (AutoSyncCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoSyncCoroutine(this.enabled, this.requested, this.launcher, this.manager, this.pending, this.permissionsGranted, this.syncing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Once the granted set is known, ask for the background permissions a single time
        if (((Boolean) this.pending.getValue()).booleanValue() && ((Set) this.permissionsGranted.getValue()) != null) {
            if (this.enabled) {
                // The syncing flag stops a second launch before the result comes back; pending
                // stays true in that case, so a later run can clear it.
                if (!this.requested && !((Boolean) this.syncing.getValue()).booleanValue()) {
                    this.syncing.setValue(Boolean.TRUE);
                    this.launcher.launch(this.manager.backgroundPermissions);
                    return Unit.INSTANCE;
                }
                // If background access was already requested or a request is under way, nothing is
                // launched and the flow ends.
                this.pending.setValue(Boolean.FALSE);
            } else {
                this.pending.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
