package app.settings;

import c8.p_2;

import d8.l_2;

import g7.k_2;

import j4.n1_2;
import j4.x1_2;

import java.util.Map;

import overlays.OverlayKt;

import panels.PanelKt;

import r0.n4_2;
import r0.q1_2;

import s1.l0_2;
import s1.q_2;

import v0.f0_2;

import w.s_2;

import x.r;

import x1.g0_2;

import app.pages.t0_2;

/** Several two-argument lambdas in one class; {@code kind} picks which one runs. */
public final class ScreenLambda implements p8.e_2 {
    /**
     * Selects the branch of g that runs; a value outside 0 to 11 falls to the default branch,
     * which shows the overlay.
     */
    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the same shared unit object from every branch except 1, 3, 4 and 6, which return
     * values built from p2 or a new object.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        p_2 unit = p_2.a;
        switch (kind) {
            case 0:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    // Low bit of changed is passed on, and the body is skipped only when bits 0
                    // and 1 equal 2; for example changed 2 skips and calls R, changed 3 or 0
                    // draws.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The 6 and 262142 arguments are passed unchanged in every text branch, so
                        // only the string differs between them.
                        n4_2.b("Heartwood", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        // Skipping keeps the previously emitted content in place instead of
                        // drawing it again.
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    // Two values read from the given state are packed in this order, so any reader
                    // has to keep the same order.
                    Integer[] values = new Integer[2];
                    s_2 state = (s_2) p2;
                    values[0] = state.e.b.g();
                    values[1] = state.e.c.g();
                    return l_2.N(values);
                }
            case 2:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Icon vector is built once and cached
                        x1.f_2 arrowBack = n1_2.a;
                        // Null means not yet built; after the assignment below the builder is
                        // never reached again.
                        if (arrowBack == null) {
                            // The true flag is the only difference from the edit icon builder and
                            // is set for the back arrow, whose name carries AutoMirrored.
                            x1.e_2 builder = new x1.e_2("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    true, 96);
                            int fillType = g0_2.a;
                            l0_2 fill = new l0_2(q_2.b);
                            k_2 path = new k_2();
                            path.j(19.0f, 11.0f);
                            path.f(7.83f);
                            path.i(4.88f, -4.88f);
                            path.e(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                            path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.i(-6.59f, 6.59f);
                            path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.i(6.59f, 6.59f);
                            path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.h(7.83f, 13.0f);
                            path.f(19.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.l(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.c();
                            // The path is added only after it is closed, so all segments become
                            // part of one filled shape.
                            x1.e_2.a(builder, path.a, fill);
                            arrowBack = builder.b();
                            n1_2.a = arrowBack;
                        }
                        // The content description passed here is the label spoken for the icon.
                        q1_2.b(arrowBack, "Back", null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    return new x.b_2(1);
                }
            case 4:
                {
                    Integer[] values = new Integer[2];
                    r state = (r) p2;
                    values[0] = state.d.b.g();
                    values[1] = state.d.c.g();
                    return l_2.N(values);
                }
            case 5:
                {
                    f0_2 composer = (f0_2) p1;
                    PanelKt.Panel(v0.p_2.E(1), composer);
                    return unit;
                }
            case 6:
                {
                    // An empty map becomes null, so callers see no saved entries as null rather
                    // than as an empty map.
                    Map saved = ((t0_2) p2).d();
                    return saved.isEmpty() ? null : saved;
                }
            case 7:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        n4_2.b("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        n4_2.b("Export format", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 9:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        n4_2.b("Choose how to save your data.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        n4_2.b("This week", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 11:
                {
                    f0_2 composer = (f0_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Icon vector is built once and cached
                        x1.f_2 edit = x1_2.c;
                        if (edit == null) {
                            x1.e_2 builder = new x1.e_2("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            l0_2 fill = new l0_2(q_2.b);
                            k_2 path = new k_2();
                            path.j(3.0f, 17.46f);
                            path.n(3.04f);
                            path.e(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                            path.g(3.04f);
                            path.e(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                            path.h(17.81f, 9.94f);
                            path.i(-3.75f, -3.75f);
                            path.h(3.15f, 17.1f);
                            path.e(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                            path.c();
                            path.j(20.71f, 7.04f);
                            path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.i(-2.34f, -2.34f);
                            path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.i(-1.83f, 1.83f);
                            path.i(3.75f, 3.75f);
                            path.i(1.83f, -1.83f);
                            path.c();
                            x1.e_2.a(builder, path.a, fill);
                            edit = builder.b();
                            x1_2.c = edit;
                        }
                        // Unlike the back arrow, this passes a tint read from the composition
                        // local, which explains the different last argument.
                        q1_2.b(edit, "Edit goal", null, ((r0.f0_2) composer.j(r0.g0_2.a)).s, composer, 48, 4);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    f0_2 composer = (f0_2) p1;
                    OverlayKt.Overlay(v0.p_2.E(1), composer);
                    return unit;
                }
        }
    }

    /**
     * The first argument is accepted but never stored; only kind decides the behaviour.
     */
    public ScreenLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
