/*
 * Handles the manage-permissions action, choosing a path from what the granted set already holds.
 * It may ask for the background permission set, open a system health-permission screen, request
 * the fallback set, or start the full request. The last path sets the same requesting and pending
 * flags that StartSetupAction sets.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;

import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Collection;
import java.util.Set;

import androidx.activity.compose.ManagedActivityResultLauncher;

import metrics.DataSource;

import screens.HeartwoodRootKt;

public final class ManageAccessAction extends FunctionReferenceImpl implements Function0 {
    public final DataSource manager;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final MutableState granted;
    public final MutableState requesting;
    public final MutableState pending;

    public ManageAccessAction(DataSource dataSource, ManagedActivityResultLauncher launcher, Context context, MutableState granted, MutableState requesting, MutableState pending) {
        // The super call records arity 0, the owner class, and the referenced function's name and
        // signature. Kotlin function references use these for their name and equality.
        super(0, HeartwoodRootKt.class, "manageAccess", "HeartwoodRoot$manageAccess(Lcom/example/heartwood/data/HealthConnectManager;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.manager = dataSource;
        this.launcher = launcher;
        this.context = context;
        this.granted = granted;
        this.requesting = requesting;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        // A null granted set is treated as empty. Every contains check below then fails, and
        // control falls through to the full request.
        Set grantedSet = (Set) this.granted.getValue();
        if (grantedSet == null) {
            grantedSet = EmptySet.INSTANCE;
        }
        Iterable<String> iterable = (Iterable) this.manager.permissions;
        // An empty permissions collection skips the loop entirely and also ends in the full
        // request.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (String permission : iterable) {
                // The loop acts on the first listed permission that is granted, so one granted
                // base permission is enough. For example, with permissions [A, B] and granted {B},
                // A is passed over and B leads to the background check.
                if (grantedSet.contains(permission)) {
                    // Without background read access, only the background set is requested. The
                    // settings screens are tried only once that permission is already held.
                    if (!grantedSet.contains("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")) {
                        this.launcher.launch(this.manager.backgroundPermissions);
                        return Unit.INSTANCE;
                    }
                    // Try the app's own permission screen first, then the general settings screen
                    Intent[] intents = new Intent[2];
                    intents[0] = new Intent("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS").putExtra("android.intent.extra.PACKAGE_NAME", this.context.getPackageName());
                    intents[1] = new Intent("android.health.connect.action.HEALTH_HOME_SETTINGS");
                    // The intents are tried in order. A throwing startActivity becomes a Result
                    // failure and the next intent is tried; the first one that starts ends the
                    // action.
                    for (Object obj : ArraysKt.asList(intents)) {
                        Intent intent = (Intent) obj;
                        Object result;
                        try {
                            this.context.startActivity(intent);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        if (!(result instanceof Result.Failure)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // This is reached only when both screens failed to start, and the fallback set
                    // goes through the same launcher.
                    this.launcher.launch(this.manager.fallbackPermissions);
                    return Unit.INSTANCE;
                }
            }
        }
        // No base permission is granted, so requesting is cleared and pending is marked before the
        // full set is requested.
        this.requesting.setValue(Boolean.FALSE);
        // Pending true with requesting false is the state in which BackgroundPermissionStep
        // launches the background request. It does so once a granted set is present and a base
        // permission is granted.
        this.pending.setValue(Boolean.TRUE);
        this.launcher.launch(this.manager.permissions);
        return Unit.INSTANCE;
    }
}
