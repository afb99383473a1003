package ui.stats;

import c8.p_2;

import f1.i_2;

import r0.t_2;

import ui.actions.ActionButtons;
import ui.icons.IconLambdas;

import v0.f0_2;

import p8.e_2;

/**
 * Lambda bodies that take only a callback, chosen by kind. Kind 0 and the default test the flags
 * and draw with cardLambda or IconLambdas.iconContent. Kinds 1 and 2 call the action buttons again
 * with E(1).
 */
public final class RootLambda implements e_2 {
    public final int kind;
    public final p8.a_2 callback;

    public RootLambda(p8.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    f0_2 composer = (f0_2) o;
                    int flags = (Integer) o1;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        t_2.g(1572864, StatsScreens.cardLambda, null, callback, null, null, composer, false);
                    } else {
                        composer.R();
                    }
                    return p_2.a;
                }
            case 1:
                {
                    f0_2 composer = (f0_2) o;
                    ((Integer) o1).getClass();
                    int changed = v0.p_2.E(1);
                    ActionButtons.PrimaryAction(callback, composer, changed);
                    break;
                }
            case 2:
                {
                    f0_2 composer = (f0_2) o;
                    ((Integer) o1).getClass();
                    int changed = v0.p_2.E(1);
                    ActionButtons.SecondaryAction(callback, composer, changed);
                    break;
                }
            default:
                {
                    f0_2 composer = (f0_2) o;
                    int flags = (Integer) o1;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        i_2 lambda = IconLambdas.iconContent;
                        t_2.j(callback, null, false, null, null, null, lambda, composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return p_2.a;
                }
        }
        return p_2.a;
    }

    public RootLambda(p8.a_2 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
