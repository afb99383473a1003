package a9;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.export.ExportScreenKt;
import app.health.LambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Settings list's "About" item (kind 9): a card with the version and "Open source" rows
 * (LambdaDispatcher 21). The other kinds of this merged class are not in the tree.
 */
public final class k_2 implements Function3 {
    public final int kind;
    public final Context context;

    public k_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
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
            ExportScreenKt.ExportCard((Function2) ComposableLambdaKt.rememberComposableLambda(-1268316571, true,
                    new LambdaDispatcher(21, itemScope, context), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
