package app.theme;

import app.glance.remote.u0_2;

import c8.Unit;

import f1.i_2;

import j4.x1_2;

import n0.w0_2;

import p8.Function2;

import v0.Composer;
import v0.p_2;

/**
 * One class serves three composable entry points, chosen by kind: 0 restarts AppTheme, 1 calls
 * u0_2.f, anything else calls x1_2.f.
 */
public final class ThemeComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean darkTheme;

    public ThemeComposable(w0_2 content, boolean darkTheme, int changed) {
        // This constructor always selects the u0_2.f branch.
        this.kind = 1;
        this.content = content;
        this.darkTheme = darkTheme;
    }

    @Override // p8.Function2
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                i_2 themeContent = (i_2) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The constant passed to p_2.E differs per branch and must match what each callee
                // expects.
                ThemeKt.AppTheme(this.darkTheme, themeContent, composer, p_2.E(49));
                return Unit.a;
            case 1:
                w0_2 value = (w0_2) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                u0_2.f(value, this.darkTheme, composer2, p_2.E(1));
                return Unit.a;
            default:
                Function2 function2 = (Function2) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                x1_2.f(this.darkTheme, function2, composer3, p_2.E(1));
                return Unit.a;
        }
    }

    /**
     * kind 0 is used by AppTheme to register itself for recomposition.
     */
    public ThemeComposable(boolean darkTheme, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.darkTheme = darkTheme;
        this.content = content;
    }
}
