package app.navigation;

import android.content.Context;
import android.content.Intent;

import collection.ArrayUtils;
import collection.EmptySet;

import compose.ResultHolder;

import core.Failure;
import core.Unit;

import functions.Function0;

import intrinsics.FunctionReference;
import intrinsics.ReferenceOwner;

import java.util.Collection;
import java.util.Set;

import launcher.ActivityLauncher;

import metrics.DataSource;

import utils.ColorUtils;

/**
 * Chooses a permission action based on which permissions are currently granted.
 */
public final class ManageAccessAction extends FunctionReference implements Function0 {
    public final DataSource manager;
    public final ActivityLauncher launcher;
    public final Context context;
    public final ResultHolder permissions;
    public final ResultHolder refreshing;
    public final ResultHolder done;

    public ManageAccessAction(DataSource dataSource, ActivityLauncher activityLauncher, Context context, ResultHolder resultHolder, ResultHolder resultHolder2, ResultHolder resultHolder3) {
        super(0, ReferenceOwner.class, "manageAccess", "HeartwoodRoot$manageAccess(Lcom/example/heartwood/data/HealthConnectManager;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.manager = dataSource;
        this.launcher = activityLauncher;
        this.context = context;
        this.permissions = resultHolder;
        this.refreshing = resultHolder2;
        this.done = resultHolder3;
    }

    @Override
    public final Object invoke() {
        Set setP = (Set) this.permissions.getValue();
        // A null set means the grants are not known yet, and it is handled the same as an empty
        // set.
        if (setP == null) {
            setP = EmptySet.INSTANCE;
        }
        Iterable<String> iterable = (Iterable) this.manager.permissions;
        // An empty collection skips the loop and falls through to a full request.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (String str : iterable) {
                // Any one granted base permission is enough to move on to background or settings
                // handling.
                if (setP.contains(str)) {
                    // Granted base permissions without background access lead to a request for the
                    // background set only.
                    if (!setP.contains("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")) {
                        this.launcher.launch(this.manager.backgroundPermissions);
                        return Unit.INSTANCE;
                    }
                    // Try the app's own permission screen first, then the general settings screen
                    Intent[] intents = new Intent[2];
                    intents[0] = new Intent("androidx.health.connect.action.MANAGE_HEALTH_PERMISSIONS").putExtra("android.intent.extra.PACKAGE_NAME", this.context.getPackageName());
                    intents[1] = new Intent("androidx.health.connect.action.HEALTH_CONNECT_SETTINGS");
                    // Each intent is tried in order, and the first start that does not throw ends
                    // the action.
                    for (Object obj : ArrayUtils.asList(intents)) {
                        Intent intent = (Intent) obj;
                        Object result;
                        try {
                            this.context.startActivity(intent);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ColorUtils.createFailure(th);
                        }
                        if (!(result instanceof Failure)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // When neither settings screen can start, the fallback permission set is
                    // requested.
                    this.launcher.launch(this.manager.fallbackPermissions);
                    return Unit.INSTANCE;
                }
            }
        }
        // No base permission is granted, so refreshing is cleared and done is marked before the
        // full set is requested.
        this.refreshing.setValue(Boolean.FALSE);
        this.done.setValue(Boolean.TRUE);
        this.launcher.launch(this.manager.permissions);
        return Unit.INSTANCE;
    }
}
