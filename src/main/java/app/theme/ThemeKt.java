package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f1.i_2;

import r0.f0_2;
import r0.g0_2;
import r0.o4_2;
import r0.t_2;
import r0.u1_2;
import r0.v4_2;

import s1.w_2;

import u0.b0_2;

import v0.Composer;
import v0.p1_2;

import v2.m0_2;

import z2.k_2;

public abstract class ThemeKt {
    public static final f0_2 darkColors;
    public static final f0_2 lightColors;
    public static final v4_2 typography;

    static {
        // Dark fallback palette, used only below Android 12 where dynamic color is absent.
        long darkPrimary = w_2.d(4284407236L);
        long darkOnPrimary = w_2.d(4278204463L);
        long darkPrimaryContainer = w_2.d(4278210628L);
        long darkOnPrimaryContainer = w_2.d(4286446047L);
        long darkSecondary = w_2.d(4289842372L);
        long darkTertiary = w_2.d(4289579494L);
        long darkBackground = w_2.d(4279112979L);
        long darkOnBackground = w_2.d(4292732128L);
        long darkSurface = w_2.d(4279112979L);
        long darkOnSurface = w_2.d(4292732128L);
        long darkSurfaceVariant = w_2.d(4282337605L);
        long darkOnSurfaceVariant = w_2.d(4290759107L);
        long darkSurfaceContainer = w_2.d(4279903008L);
        long darkSurfaceContainerHigh = w_2.d(4280561194L);
        // Zero entries leave those roles at the builder's defaults; the last two ints are masks
        // saying which arguments were supplied, so reordering arguments or masks changes which
        // colors apply.
        darkColors = g0_2.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, 0L, darkSecondary, 0L, 0L, 0L, darkTertiary, 0L, 0L, 0L, darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, 0L, 0L, 0L, 0L, w_2.d(4282337605L), 0L, 0L, darkSurfaceContainer, darkSurfaceContainerHigh, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 939007440, 65535);
        // Light fallback palette, also used only below Android 12.
        long lightPrimary = w_2.d(4278217562L);
        long lightOnPrimary = w_2.d(4294967295L);
        long lightPrimaryContainer = w_2.d(4286446047L);
        long lightOnPrimaryContainer = w_2.d(4278198298L);
        long lightSecondary = w_2.d(4283065180L);
        long lightTertiary = w_2.d(4282606200L);
        long lightBackground = w_2.d(4294245367L);
        long lightOnBackground = w_2.d(4279639323L);
        long lightSurface = w_2.d(4294245367L);
        long lightOnSurface = w_2.d(4279639323L);
        long lightSurfaceVariant = w_2.d(4292601312L);
        long lightOnSurfaceVariant = w_2.d(4282337605L);
        long lightSurfaceContainer = w_2.d(4293521644L);
        long lightSurfaceContainerHigh = w_2.d(4293127142L);
        // Same argument layout and masks as the dark scheme; keep the two in step when adding a
        // role.
        lightColors = g0_2.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, 0L, lightSecondary, 0L, 0L, 0L, lightTertiary, 0L, 0L, 0L, lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, 0L, 0L, 0L, 0L, w_2.d(4290759107L), 0L, 0L, lightSurfaceContainer, lightSurfaceContainerHigh, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 939007440, 65535);
        m0_2 styleD = b0_2.d;
        m0_2 styleE = b0_2.e;
        m0_2 styleF = b0_2.f;
        m0_2 styleG = b0_2.g;
        m0_2 styleH = b0_2.h;
        m0_2 styleI = b0_2.i;
        m0_2 styleM = b0_2.m;
        m0_2 styleN = b0_2.n;
        m0_2 styleO = b0_2.o;
        m0_2 styleA = b0_2.a;
        m0_2 styleB = b0_2.b;
        m0_2 styleC = b0_2.c;
        m0_2 styleJ = b0_2.j;
        m0_2 styleK = b0_2.k;
        m0_2 styleL = b0_2.l;
        k_2 weight = k_2.h;
        // A few styles are copied with weight substituted, and one is built from scratch with
        // sizes 40 and 46; the remaining slots reuse the base styles.
        typography = new v4_2(styleD, styleE, m0_2.a(styleF, 0L, 0L, weight, null, 0L, 0L, null, 16777211), new m0_2(0L, s8.a_2.q(40), k_2.i, 0L, 0, s8.a_2.q(46), 16646137), m0_2.a(styleH, 0L, 0L, weight, null, 0L, 0L, null, 16777211), styleI, m0_2.a(styleM, 0L, 0L, weight, null, 0L, 0L, null, 16777211), styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL, styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL);
    }

    /**
     * Picks a color scheme for the platform level and night mode, then wraps content in the theme.
     */
    public static final void AppTheme(boolean darkTheme, i_2 content, Composer composer, int changed) {
        f0_2 colorScheme;
        composer.Z(-832867854);
        // Bit 1 is always set, marking darkTheme as a default parameter so it is recomputed when
        // defaults apply.
        int dirty = changed | 2;
        // Skips the body only when nothing changed and skipping is allowed.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            composer.T();
            // When defaults were already resolved and the composer is not inserting, the previous
            // darkTheme stands.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // Follow the system night mode
                darkTheme = (((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Android 12+ uses dynamic colors; Android 14+ reads them from the system color resources
            if (Build.VERSION.SDK_INT >= 31) {
                if (darkTheme) {
                    // Android 14 adds color resources for every role, including the fixed and
                    // surface container ones.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // The light primary and surface here fill the inverse roles in the dark
                        // scheme.
                        colorScheme = g0_2.c(t_2.n(context, android.R.color.system_primary_dark), t_2.n(context, android.R.color.system_on_primary_dark), t_2.n(context, android.R.color.system_primary_container_dark), t_2.n(context, android.R.color.system_on_primary_container_dark), t_2.n(context, android.R.color.system_primary_light), t_2.n(context, android.R.color.system_secondary_dark), t_2.n(context, android.R.color.system_on_secondary_dark), t_2.n(context, android.R.color.system_secondary_container_dark), t_2.n(context, android.R.color.system_on_secondary_container_dark), t_2.n(context, android.R.color.system_tertiary_dark), t_2.n(context, android.R.color.system_on_tertiary_dark), t_2.n(context, android.R.color.system_tertiary_container_dark), t_2.n(context, android.R.color.system_on_tertiary_container_dark), t_2.n(context, android.R.color.system_background_dark), t_2.n(context, android.R.color.system_on_background_dark), t_2.n(context, android.R.color.system_surface_dark), t_2.n(context, android.R.color.system_on_surface_dark), t_2.n(context, android.R.color.system_surface_variant_dark), t_2.n(context, android.R.color.system_on_surface_variant_dark), t_2.n(context, android.R.color.system_primary_dark), t_2.n(context, android.R.color.system_surface_light), t_2.n(context, android.R.color.system_on_surface_light), t_2.n(context, android.R.color.system_outline_dark), t_2.n(context, android.R.color.system_outline_variant_dark), 0L, t_2.n(context, android.R.color.system_surface_bright_dark), t_2.n(context, android.R.color.system_surface_container_dark), t_2.n(context, android.R.color.system_surface_container_high_dark), t_2.n(context, android.R.color.system_surface_container_highest_dark), t_2.n(context, android.R.color.system_surface_container_low_dark), t_2.n(context, android.R.color.system_surface_container_lowest_dark), t_2.n(context, android.R.color.system_surface_dim_dark), t_2.n(context, android.R.color.system_primary_fixed), t_2.n(context, android.R.color.system_primary_fixed_dim), t_2.n(context, android.R.color.system_on_primary_fixed), t_2.n(context, android.R.color.system_on_primary_fixed_variant), t_2.n(context, android.R.color.system_secondary_fixed), t_2.n(context, android.R.color.system_secondary_fixed_dim), t_2.n(context, android.R.color.system_on_secondary_fixed), t_2.n(context, android.R.color.system_on_secondary_fixed_variant), t_2.n(context, android.R.color.system_tertiary_fixed), t_2.n(context, android.R.color.system_tertiary_fixed_dim), t_2.n(context, android.R.color.system_on_tertiary_fixed), t_2.n(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Android 12 and 13 build the scheme from the tonal palette; several roles
                        // reuse the same tone.
                        o4_2 palette = t_2.m(context);
                        colorScheme = g0_2.c(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, palette.s, palette.w, palette.x, palette.B, palette.z, palette.D, palette.E, palette.I, palette.G, palette.K, palette.L, palette.P, palette.N, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    // Mirrors the dark branch, with dark colors used for the inverse roles.
                    colorScheme = g0_2.f(t_2.n(context, android.R.color.system_primary_light), t_2.n(context, android.R.color.system_on_primary_light), t_2.n(context, android.R.color.system_primary_container_light), t_2.n(context, android.R.color.system_on_primary_container_light), t_2.n(context, android.R.color.system_primary_dark), t_2.n(context, android.R.color.system_secondary_light), t_2.n(context, android.R.color.system_on_secondary_light), t_2.n(context, android.R.color.system_secondary_container_light), t_2.n(context, android.R.color.system_on_secondary_container_light), t_2.n(context, android.R.color.system_tertiary_light), t_2.n(context, android.R.color.system_on_tertiary_light), t_2.n(context, android.R.color.system_tertiary_container_light), t_2.n(context, android.R.color.system_on_tertiary_container_light), t_2.n(context, android.R.color.system_background_light), t_2.n(context, android.R.color.system_on_background_light), t_2.n(context, android.R.color.system_surface_light), t_2.n(context, android.R.color.system_on_surface_light), t_2.n(context, android.R.color.system_surface_variant_light), t_2.n(context, android.R.color.system_on_surface_variant_light), t_2.n(context, android.R.color.system_primary_light), t_2.n(context, android.R.color.system_surface_dark), t_2.n(context, android.R.color.system_on_surface_dark), t_2.n(context, android.R.color.system_outline_light), t_2.n(context, android.R.color.system_outline_variant_light), 0L, t_2.n(context, android.R.color.system_surface_bright_light), t_2.n(context, android.R.color.system_surface_container_light), t_2.n(context, android.R.color.system_surface_container_high_light), t_2.n(context, android.R.color.system_surface_container_highest_light), t_2.n(context, android.R.color.system_surface_container_low_light), t_2.n(context, android.R.color.system_surface_container_lowest_light), t_2.n(context, android.R.color.system_surface_dim_light), t_2.n(context, android.R.color.system_primary_fixed), t_2.n(context, android.R.color.system_primary_fixed_dim), t_2.n(context, android.R.color.system_on_primary_fixed), t_2.n(context, android.R.color.system_on_primary_fixed_variant), t_2.n(context, android.R.color.system_secondary_fixed), t_2.n(context, android.R.color.system_secondary_fixed_dim), t_2.n(context, android.R.color.system_on_secondary_fixed), t_2.n(context, android.R.color.system_on_secondary_fixed_variant), t_2.n(context, android.R.color.system_tertiary_fixed), t_2.n(context, android.R.color.system_tertiary_fixed_dim), t_2.n(context, android.R.color.system_on_tertiary_fixed), t_2.n(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    o4_2 palette = t_2.m(context);
                    // Roles that Android 12 and 13 lack are approximated by palette tones.
                    colorScheme = g0_2.f(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F, palette.C, palette.D, palette.I, palette.M, palette.J, palette.K, palette.P, palette.b, palette.r, palette.b, palette.r, palette.g, palette.l, palette.y, palette.o, palette.d, palette.k, palette.i, palette.u, palette.b, palette.e, palette.f, palette.g, palette.c, palette.a, palette.h, palette.w, palette.x, palette.B, palette.z, palette.D, palette.E, palette.I, palette.G, palette.K, palette.L, palette.P, palette.N, 62914560, 0);
                }
            } else {
                colorScheme = darkTheme ? darkColors : lightColors;
            }
            // Applies the chosen scheme and the shared typography around content.
            u1_2.b(colorScheme, null, typography, content, composer, 3456);
        } else {
            // Skipped composition still has to report the skip to the composer.
            composer.R();
        }
        // Registers the restart lambda used on recomposition
        p1_2 scope = composer.r();
        if (scope != null) {
            // Captures the resolved darkTheme and original changed flags so a restart redoes the
            // same choice.
            scope.d = new ThemeComposable(darkTheme, content, changed, 0);
        }
    }
}
