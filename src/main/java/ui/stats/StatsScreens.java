package ui.stats;

import androidx.lifecycle.e1_2;

import app.async.SwitchLambda;

import app.coroutine.DispatchedFunction;

import app.glance.remote.SingleArgLambda;
import app.glance.remote.TripleArgLambda;

import app.health.LambdaDispatcher;

import app.navigation.PermissionViewModel;

import app.ui.menu.ContextMenuLambdas;

import c7.l_2;

import f1.i_2;
import f1.j_2;

import k7.f_2;

import l1.o_2;

import metrics.DailySummary;
import metrics.DataRequest;
import metrics.DataSource;
import metrics.RecordRow;

import q8.k_2;

import r0.g0_2;
import r0.j3_2;
import r0.m3_2;
import r0.n3_2;
import r0.n4_2;
import r0.t_2;
import r0.v4_2;
import r0.w4;

import u.b1_2;
import u.y0_2;

import v0.f0_2;
import v0.k1_2;
import v0.l2_2;
import v0.p1_2;
import v0.p_2;
import v0.x0_2;

import v2.m0_2;

/**
 * Sections of the stats screen. Each one ends by storing a restart lambda built from its own
 * arguments in the scope from composer.r(), but only when that scope is not null.
 */
public abstract class StatsScreens {
    public static final i_2 cardLambda;
    public static final i_2 headerLambda;
    public static final i_2 rowLambda;

    static {
        app.settings.ScreenLambda settingsLambda = new app.settings.ScreenLambda(2);
        cardLambda = new i_2(1363465719, settingsLambda, false);
        ContextMenuLambdas menuLambda = new ContextMenuLambdas(2);
        headerLambda = new i_2(212924575, menuLambda, false);
        ContextMenuLambdas menuLambda1 = new ContextMenuLambdas(3);
        rowLambda = new i_2(1451891144, menuLambda1, false);
    }

    /**
     * Draws the summary card with CardContent kind 0. The summary flag is 4 when h reports a
     * change and 2 when it does not. With changed = 0, an unchanged summary gives dirty = 2, and 2
     * & 3 == 2 takes the else branch.
     */
    public static final void TotalsSection(DailySummary summary, f0_2 composer, int changed) {
        composer.Z(1894850618);
        int dirty = (composer.h(summary) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            t_2.c(u.c_2.m(b1_2.a, 16, 0.0F, 2), ((m3_2) composer.j(n3_2.a)).e, t_2.k(((r0.f0_2) composer.j(g0_2.a)).G, composer), null,
                    j_2.e(1914593068, new CardContent(summary, 0), composer), composer, 196614);
        } else {
            composer.R();
        }
        // Re-runs this section when its scope is invalidated
        p1_2 scope = composer.r();
        if (scope != null) {
            // Kind 1 makes ScreenLambda call TotalsSection again, so the kind and the section must
            // stay paired.
            scope.d = new ScreenLambda(summary, changed, 1);
        }
    }

    /**
     * manager and onBack are checked for null. request must also be non-null, because
     * request.ordinal() is read for the flags.
     */
    public static final void DetailScaffold(DataSource manager, DataRequest request, p8.a_2 onBack, f0_2 composer, int changed) {
        k_2.e(manager, "manager");
        k_2.e(onBack, "onBack");
        composer.Z(-786894825);
        // Each argument adds one of two values: manager 4 or 2, request 32 or 16, onBack 256 or
        // 128. 0x93 is 147, so the body is skipped only when dirty & 0x93 is 146 = 2 | 16 | 128,
        // meaning all three are unchanged and bit 0 is clear.
        int dirty = changed | (composer.h(manager) ? 4 : 2) | (composer.d(request.ordinal()) ? 32 : 16) | (composer.h(onBack) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String title = request.title;
            l_2 builder = new l_2(1);
            SwitchLambda viewModelInit = new SwitchLambda(27, manager, request);
            builder.a(q8.x_2.a(PermissionViewModel.class), viewModelInit);
            e6.c_2 initializers = builder.c();
            e1_2 owner = f6.a_2.a(composer);
            // Without a store owner the view model has nowhere to live, so this fails with
            // IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // An owner that is an androidx.lifecycle.k_2 supplies its own extras; any other owner
            // gets e6.a_2.b.
            e6.b_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).d() : e6.a_2.b;
            // The view model is keyed by the request title
            x0_2 state = f_2.q(((PermissionViewModel) s8.a_2.P(q8.x_2.a(PermissionViewModel.class), owner, title, initializers, extras, composer)).state, composer);
            j3_2.a(b1_2.b, j_2.e(419277275, new LambdaDispatcher(16, request, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    j_2.e(-1184925082, new DispatchedFunction(8, state), composer), composer, 805306422, 508);
        } else {
            composer.R();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TripleArgLambda(manager, request, onBack, changed, 8);
        }
    }

    public static final void HistorySection(DailySummary summary, f0_2 composer, int changed) {
        composer.Z(1530260549);
        int dirty = (composer.h(summary) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            t_2.c(u.c_2.m(b1_2.a, 16, 0.0F, 2), ((m3_2) composer.j(n3_2.a)).e, t_2.k(((r0.f0_2) composer.j(g0_2.a)).G, composer), null,
                    j_2.e(2142276499, new CardContent(summary, 1), composer), composer, 196614);
        } else {
            composer.R();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // Kind 2 falls to the default branch of ScreenLambda, which calls HistorySection.
            scope.d = new ScreenLambda(summary, changed, 2);
        }
    }

    public static final void DayRow(RecordRow record, f0_2 composer, int changed) {
        composer.Z(-1645396848);
        int dirty = changed | (composer.f(record) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            o_2 modifier = u.c_2.l(b1_2.a, 24, 10);
            y0_2 rowPolicy = u.x0_2.a(u.i_2.f, l1.b_2.n, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            k1_2 density = composer.l();
            o_2 modifier1 = l1.a_2.c(modifier, composer);
            k2.f_2.b.getClass();
            k2.y_2 node = k2.e_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(node);
            } else {
                composer.l0();
            }
            p_2.D(rowPolicy, k2.e_2.e, composer);
            p_2.D(density, k2.e_2.d, composer);
            p_2.D(hashCode, k2.e_2.f, composer);
            p_2.z(k2.e_2.g, composer);
            p_2.D(modifier1, k2.e_2.c, composer);
            String primary = record.label;
            l2_2 typographyKey = w4.a;
            m0_2 primaryStyle = ((v4_2) composer.j(typographyKey)).j;
            n4_2.b(primary, null, 0L, 0L, z2.k_2.g, 0L, null, 0L, 0, false, 0, 0, primaryStyle, composer, 1572864, 0, 131006);
            String secondary = record.value;
            m0_2 secondaryStyle = ((v4_2) composer.j(typographyKey)).k;
            n4_2.b(secondary, null, ((r0.f0_2) composer.j(g0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.R();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SingleArgLambda(changed, 21, record);
        }
    }

    public static final void ChartSection(DailySummary summary, f0_2 composer, int changed) {
        composer.Z(-2055981381);
        int dirty = (composer.h(summary) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            t_2.c(u.c_2.m(b1_2.a, 16, 0.0F, 2), ((m3_2) composer.j(n3_2.a)).e, t_2.k(((r0.f0_2) composer.j(g0_2.a)).G, composer), null,
                    j_2.e(-2036238931, new CardContent(summary, 5), composer), composer, 196614);
        } else {
            composer.R();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // Kind 0 makes ScreenLambda call ChartSection again.
            scope.d = new ScreenLambda(summary, changed, 0);
        }
    }
}
