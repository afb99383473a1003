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
public final class BackgroundPermissionStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean baseGranted;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState pending;
    public final MutableState requesting;
    public final boolean backgroundGranted;
    public final DataSource manager;

    public BackgroundPermissionStep(boolean baseGranted, boolean backgroundGranted, ManagedActivityResultLauncher launcher, DataSource dataSource, MutableState pending, MutableState granted, MutableState requesting, Continuation continuation) {
        super(2, continuation);
        this.baseGranted = baseGranted;
        this.backgroundGranted = backgroundGranted;
        this.launcher = launcher;
        this.manager = dataSource;
        this.pending = pending;
        this.granted = granted;
        this.requesting = requesting;
    }

    public final MutableState granted;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BackgroundPermissionStep step = (BackgroundPermissionStep) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same states and launcher. Only the continuation is new, and the
        // scope argument is not kept.
        return new BackgroundPermissionStep(this.baseGranted, this.backgroundGranted, this.launcher, this.manager, this.pending, this.granted, this.requesting, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Once the granted set is known, ask for the background permissions a single time
        if (((Boolean) this.pending.getValue()).booleanValue() && ((Set) this.granted.getValue()) != null) {
            if (this.baseGranted) {
                // The requesting flag stops a second launch before the result comes back; pending
                // stays true in that case, so a later run can clear it.
                if (!this.backgroundGranted && !((Boolean) this.requesting.getValue()).booleanValue()) {
                    // requesting is set before launch, so a rerun during the launch already sees
                    // it.
                    this.requesting.setValue(Boolean.TRUE);
                    this.launcher.launch(this.manager.backgroundPermissions);
                    return Unit.INSTANCE;
                }
                // If background access was already granted or a request is under way, nothing is
                // launched and the flow ends.
                this.pending.setValue(Boolean.FALSE);
            } else {
                // Without the basic grant, background permissions are never requested.
                this.pending.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
