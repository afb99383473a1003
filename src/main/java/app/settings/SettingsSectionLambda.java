package app.settings;

import android.content.Context;

import app.compose.lambda.LazyContentLambda;

import c8.p_2;

import java.util.List;

import u.b1_2;
import u.g_2;
import u.i_2;
import u.r0_2;
import u.t0_2;
import u.x_2;

import v0.f0_2;
import v0.j_2;
import v0.k2_2;
import v0.x0_2;

/** Scaffold body content; {@code kind} picks the metric grid (0) or the context-based list (1). */
public final class SettingsSectionLambda implements p8.f_2 {
    /**
     * 0 means the metric grid and 1 means the context-based list; each constructor fixes it.
     */
    public final int kind;
    public final float padding;
    public final p8.a_2 onManagePermissions;
    /**
     * Holds the click callback for kind 0 and the Context for kind 1, so its cast must match kind.
     */
    public final Object target;
    /**
     * Read as a list of summaries in kind 0 and passed on as state in kind 1.
     */
    public final k2_2 permissions;

    public SettingsSectionLambda(float padding, p8.a_2 onManagePermissions, Context context, x0_2 permissions) {
        kind = 1;
        this.padding = padding;
        this.onManagePermissions = onManagePermissions;
        this.target = context;
        this.permissions = permissions;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    p8.c_2 onOpenMetric = (p8.c_2) this.target;
                    r0_2 innerPadding = (r0_2) p1;
                    f0_2 composer = (f0_2) p2;
                    int changed = (Integer) p3;
                    // When the caller gave no information about innerPadding, it is compared here:
                    // 4 if changed, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(innerPadding) ? 4 : 2;
                    }
                    // 0x13 covers bit 0 and the innerPadding pair; 18 means padding unchanged, so
                    // the body may be skipped.
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        List list = (List) this.permissions.getValue();
                        // A null list draws nothing, so the grid appears only after summaries are
                        // loaded.
                        if (list != null) {
                            x.a_2 cells = new x.a_2();
                            float horizontal = 16;
                            float top = innerPadding.b();
                            // Bottom padding adds 24 to the outer padding; for example padding 80
                            // gives 104.
                            float bottom = padding + 24;
                            t0_2 contentPadding = new t0_2(horizontal, top, horizontal, bottom);
                            float spacing = 12;
                            g_2 verticalArrangement = i_2.g(spacing);
                            g_2 horizontalArrangement = i_2.g(spacing);
                            boolean invalid = composer.h(list) | composer.f(onOpenMetric);
                            p8.a_2 onManagePermissions = this.onManagePermissions;
                            boolean invalid2 = invalid | composer.f(onManagePermissions);
                            Object content = composer.L();
                            // The item content is rebuilt only when list, callback or fallback
                            // changed, or nothing is cached yet; otherwise the stored lambda is
                            // reused.
                            if (invalid2 || content == j_2.a) {
                                content = new LazyContentLambda(list, onOpenMetric, onManagePermissions, 16);
                                composer.i0(content);
                            }
                            v4.e_2.a(cells, null, null, contentPadding, horizontalArrangement, verticalArrangement, null,
                                    false, null, (p8.c_2) content, composer, 1769472);
                        }
                    } else {
                        composer.R();
                    }
                    return p_2.a;
                }
            default:
                {
                    Context context = (Context) this.target;
                    x0_2 state = (x0_2) this.permissions;
                    r0_2 innerPadding = (r0_2) p1;
                    f0_2 composer = (f0_2) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.f(innerPadding) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        x_2 modifier = b1_2.b;
                        // Only top and bottom come from outside; for example innerPadding top 64
                        // and padding 80 give 64 and 104.
                        t0_2 contentPadding = u.c_2.b(innerPadding.b(), padding + 24, 5);
                        g_2 arrangement = i_2.g(14);
                        p8.a_2 onManagePermissions = this.onManagePermissions;
                        boolean invalid = composer.f(onManagePermissions) | composer.h(context);
                        Object content = composer.L();
                        // The item content is rebuilt only when the callback or context changed; a
                        // change to state alone keeps the cached content.
                        if (invalid || content == j_2.a) {
                            content = new LazyContentLambda(onManagePermissions, state, context, 17);
                            composer.i0(content);
                        }
                        v1.c_2.a(24582, 490, null, modifier, null, (p8.c_2) content, null, arrangement, contentPadding,
                                composer, null, false);
                    } else {
                        composer.R();
                    }
                    return p_2.a;
                }
        }
    }

    public SettingsSectionLambda(float padding, p8.c_2 onOpenMetric, p8.a_2 onManagePermissions, x0_2 permissions) {
        kind = 0;
        this.padding = padding;
        this.target = onOpenMetric;
        this.onManagePermissions = onManagePermissions;
        this.permissions = permissions;
    }
}
