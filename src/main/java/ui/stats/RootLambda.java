package ui.stats;

import kotlin.Unit;

import bridge.IconButtonBridge;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda bodies that take only a callback, chosen by kind. Kind 0, the only one built, draws the
 * detail top bar's back IconButton with backIconLambda; any other kind does nothing.
 */
public final class RootLambda implements Function2 {
    public final int kind;
    public final Function0 callback;

    public RootLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        IconButtonBridge.iconButton(1572864, StatsScreens.backIconLambda, null, callback, null, null, composer, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    public RootLambda(Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
