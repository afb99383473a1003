package app.settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.glance.remote.TopBarLambda;

import app.navigation.SetupViewModel;

import c7.l_2;

import f1.i_2;
import f1.j_2;

import factories.InitializerLambda;

import metrics.DataSource;

import q8.x_2;

import r0.j1_2;
import r0.j3_2;
import r0.q4_2;
import r0.s_2;

import u.b1_2;

import v0.f0_2;
import v0.p1_2;
import v0.x0_2;

/**
 * Shows the settings screen with a top bar and the metric grid, and registers a restart lambda for
 * recomposition.
 */
public abstract class SettingsScreen {
    /** Content of the app bar title. */
    public static final i_2 title;

    static {
        ScreenLambda titleLambda = new ScreenLambda(0);
        // The title is built once in the static initializer and shared by every composition.
        title = new i_2(130561296, titleLambda, false);
    }

    public static final void showSettingsScreen(DataSource manager, float padding, p8.c_2 onOpenMetric,
                                                p8.a_2 onManagePermissions, f0_2 composer, int changed) {
        composer.Z(-546829395);
        // Each parameter adds two bits: the higher one if it changed, the lower one if not; for
        // example a changed manager adds 4 and an unchanged one adds 2.
        int dirty = changed | (composer.h(manager) ? 4 : 2) | (composer.c(padding) ? 32 : 16)
                | (composer.h(onOpenMetric) ? 256 : 128) | (composer.h(onManagePermissions) ? 2048 : 1024);
        // 0x493 masks the four parameter pairs plus bit 0; 1170 means all four unchanged, so only
        // then may the body be skipped.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            l_2 factoryBuilder = new l_2(1);
            // The factory registers the initializer for SetupViewModel only; the manager reaches
            // the view model through it.
            InitializerLambda initializer = new InitializerLambda(25, manager);
            factoryBuilder.a(x_2.a(SetupViewModel.class), initializer);
            e6.c_2 factory = factoryBuilder.c();
            ViewModelStoreOwner owner = f6.a_2.a(composer);
            // Without an owner no view model can be stored, so this fails fast instead of building
            // one per composition.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them on; all others get the shared
            // fallback value.
            e6.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e6.a_2.b;
            SetupViewModel model = (SetupViewModel) s8.a_2.P(x_2.a(SetupViewModel.class), owner, null, factory, extras,
                    composer);
            x0_2 summaries = k7.f_2.q(model.metricSummaries, composer);
            x0_2 header = k7.f_2.q(model.headerState, composer);
            float appBarDefault = q4_2.a;
            j1_2 scrollBehavior = q4_2.a(s_2.g(composer), composer);
            // The scroll behavior's connection is attached to the scaffold modifier so the top bar
            // reacts to list scrolling.
            j3_2.a(d2.e_2.a(b1_2.b, scrollBehavior.e),
                    j_2.e(1879576937, new TopBarLambda(scrollBehavior, model, header, 7), composer), null, null, null, 0,
                    0L, 0L, null,
                    j_2.e(-536888962, new SettingsSectionLambda(padding, onOpenMetric, onManagePermissions, summaries),
                            composer),
                    composer, 805306416, 508);
        } else {
            composer.R();
        }
        // Registering the restart after the body lets a later recomposition call the screen again
        // with the same arguments and original changed flags.
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DeferredScreenLambda(manager, padding, onOpenMetric, onManagePermissions, changed);
        }
    }
}
