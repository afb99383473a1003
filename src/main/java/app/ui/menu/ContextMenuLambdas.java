package app.ui.menu;

import app.glance.remote.o0;

import c8.p_2;

import d8.v_2;

import app.export.ExportScreenKt;

import i2.a1_2;
import i2.m0_2;
import i2.p0;

import l1.l_2;

import o.h1_2;

import r0.g0_2;
import r0.n4_2;
import r0.v4_2;
import r0.w4;

import s1.w_2;

import summary.SummaryKt;

import u.b1_2;
import u.k_2;

import v0.f0_2;

/**
 * Three-argument composable lambdas; {@link #kind} selects which one runs.
 */
public final class ContextMenuLambdas implements p8.f_2 {
    /**
     * Values 0 to 13 select a specific lambda; any other value runs the summary header.
     */
    public final int kind;

    public ContextMenuLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) arg1;
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                // Fills in the colors field of the changed mask only if the caller left it unset.
                if ((changed & 6) == 0) {
                    changed |= composer.f(contextMenuColors) ? 4 : 2;
                }
                // Runs unless the mask says the colors are unchanged and no recompose is forced.
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    // Draws a full-width divider below medium vertical padding, menuIconGap thick,
                    // in the menu's icon color.
                    k_2.a(o.l_2.d(b1_2.b(u.c_2.m(l_2.a, 0.0f, MenuDimens.menuPaddingMedium, 1).c(b1_2.a), MenuDimens.menuIconGap), contextMenuColors.iconColor, w_2.b), composer, 0);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 1: {
                p0 lazyStaggeredGridScope = (p0) arg1;
                // Measures the child under the constraints taken from arg3, then lays out at the
                // child's own width and height.
                a1_2 placeable = ((m0_2) arg2).e(((h3.a_2) arg3).a);
                int measureResult = placeable.d;
                int height = placeable.e;
                h1_2 layoutCallback = new h1_2(5);
                o0 placementBlock = new o0(placeable, 3);
                return lazyStaggeredGridScope.I(measureResult, height, v_2.d, layoutCallback, placementBlock);
            }
            case 2: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                // Bit 1 forces a recompose; otherwise it is skipped only when the parameter field
                // says unchanged.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    v2.m0_2 textStyle = ((v4_2) composer.j(w4.a)).h;
                    n4_2.b("Recent records", u.c_2.m(l_2.a, 20.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131068);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 3: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    u.c_2.c(b1_2.b(l_2.a, 24), composer);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 4: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    n4_2.b("Connect Health Connect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(w4.a)).h, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 5: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    n4_2.b("Get Health Connect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 6: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ExportScreenKt.ExportCaption("Data", composer, 6);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 7: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ExportScreenKt.ExportCaption("About", composer, 6);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 8: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    v2.m0_2 textStyle = ((v4_2) composer.j(w4.a)).l;
                    long color = ((r0.f0_2) composer.j(g0_2.a)).s;
                    n4_2.b("Brightmoss never sends your data anywhere. Everything stays on this device.", u.c_2.l(l_2.a, 24.0f, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 9: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    n4_2.b("CSV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 10: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    n4_2.b("JSON", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 11: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    n4_2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 12: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    n4_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            case 13: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    v2.m0_2 textStyle = ((v4_2) composer.j(w4.a)).k;
                    long color = ((r0.f0_2) composer.j(g0_2.a)).s;
                    n4_2.b("Daily averages vs your goals", u.c_2.l(l_2.a, 20.0f, 4), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
            default: {
                f0_2 composer = (f0_2) arg2;
                int changed = (Integer) arg3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    SummaryKt.SummaryHeader(0, composer);
                } else {
                    composer.R();
                }
                return p_2.a;
            }
        }
    }
}
