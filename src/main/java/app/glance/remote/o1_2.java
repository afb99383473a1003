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
public final class o1_2 implements Function3 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public o1_2(int kind, Function0 action, MutableState state) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            SettingsTabScreenKt.SettingsCard((Function2) ComposableLambdaKt.rememberComposableLambda(1434592870, true,
                    new LambdaDispatcher(20, action, state), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
