package app.glance.remote;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.export.SettingsTabScreenKt;
import app.health.LambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Settings list's "Data" item (kind 5): a card with the "Manage data access" and "Export
 * data" rows (LambdaDispatcher 20). The other kinds of this merged class are not in the tree.
 */
public final class SettingsItemLambda implements Function3 {
    public final int kind;
    public final Function0 onManagePermissions;
    public final MutableState exportDialogState;

    public SettingsItemLambda(int kind, Function0 onManagePermissions, MutableState exportDialogState) {
        this.kind = kind;
        this.onManagePermissions = onManagePermissions;
        this.exportDialogState = exportDialogState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When bits 2 and 4 (mask 6) are 0, the caller gave no information about the scope. The
        // composer is then asked directly: 4 means the scope changed, 2 means it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Keyed by the constant, rememberComposableLambda keeps one instance across
            // recompositions and only swaps its block. SettingsCard therefore receives stable
            // content.
            SettingsTabScreenKt.SettingsCard((Function2) ComposableLambdaKt.rememberComposableLambda(1434592870, true,
                    new LambdaDispatcher(20, onManagePermissions, exportDialogState), composer, 54), composer, 6);
        } else {
            // The previous output of this group is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
