package ui.stats;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.actions.ActionButtons;
import ui.icons.IconLambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambda bodies that take only a callback, chosen by kind. Kind 0 and the default test the flags
 * and draw with cardLambda or IconLambdas.iconContent. Kinds 1 and 2 call the action buttons again
 * with updateChangedFlags(1).
 */
public final class RootLambda implements Function2 {
    public final int kind;
    public final Function0 callback;

    public RootLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        IconButtonKt.IconButton(callback, null, false, null, null, null, (Function2) StatsScreens.cardLambda, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ActionButtons.PrimaryAction(callback, composer, changed);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ActionButtons.SecondaryAction(callback, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposableLambdaImpl lambda = IconLambdas.iconContent;
                        ButtonKt.Button(callback, null, false, null, null, null, null, null, null, (Function3) lambda, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    public RootLambda(Function0 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
