/*
 * Renders the dashboard. showDashboard builds a view model factory whose initializer captures the
 * DataSource and resolves DashboardViewModel from the current LocalViewModelStoreOwner. It then
 * collects the model's metricSummaries and loading streams as State. A remembered pinned scroll
 * behavior is shared by the top bar and the nestedScroll modifier on the scaffold, so scrolling in
 * the body reaches the bar. The body gets the padding, both callbacks and the summaries state.
 */
package app.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.glance.remote.TopBarLambda;

import app.navigation.DashboardViewModel;

import bridge.ScaffoldBridge;

import factories.InitializerLambda;

import metrics.DataSource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Shows the dashboard screen with a top bar and the metric grid, and registers a restart lambda for
 * recomposition.
 */
public abstract class DashboardScreen {
    /** Content of the app bar title. */
    public static final ComposableLambdaImpl title;

    static {
        // ScreenLambda kind 0 draws the app bar title text; this wrapper is built once when the
        // class loads and is shared by every caller.
        ScreenLambda titleLambda = new ScreenLambda(0);
        title = new ComposableLambdaImpl(130561296, false, titleLambda);
    }

    public static final void showDashboard(DataSource manager, float bottomPadding, Function1 onOpenMetric,
                                                Function0 onManagePermissions, Composer composer, int changed) {
        composer.startRestartGroup(-546829395);
        // Each parameter takes a two-bit pair: the higher bit when the composer saw a change (4,
        // 32, 256, 2048) and the lower when not (2, 16, 128, 1024). For example, all four
        // unchanged with changed 0 gives 2|16|128|1024 = 1170.
        int dirty = changed | (composer.changedInstance(manager) ? 4 : 2) | (composer.changed(bottomPadding) ? 32 : 16)
                | (composer.changedInstance(onOpenMetric) ? 256 : 128) | (composer.changedInstance(onManagePermissions) ? 2048 : 1024);
        // Masking with 0x493 keeps bit 0 and each pair's lower bit, so only 1170 lets the composer
        // skip. A new manager gives 4 instead of 2, dirty 1172 masks to 1168, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
            // The factory registers the initializer for DashboardViewModel only; the manager reaches
            // the view model through it.
            InitializerLambda initializer = new InitializerLambda(25, manager);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), initializer);
            ViewModelProvider.Factory factory = factoryBuilder.build();
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without an owner there is no store to hold the view model, so the call fails here
            // instead of creating one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them on to the factory; any other
            // owner gets the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The provider returns the model already held in the owner's store and consults the
            // factory only when none exists. The factory built on later runs therefore goes
            // unused.
            DashboardViewModel model = (DashboardViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), owner, null, factory, extras,
                    composer, 0, 0);
            State summaries = SnapshotStateKt.collectAsState(model.metricSummaries, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State loading = SnapshotStateKt.collectAsState(model.loading, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The remembered bar state keeps its offsets across recompositions.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(AppBarKt.rememberTopAppBarState(0f, 0f, 0f, composer, 0, 7), null, composer, 0, 2);
            ScaffoldBridge.scaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scrollBehavior.getNestedScrollConnection(), null),
                    ComposableLambdaKt.rememberComposableLambda(1879576937, true, new TopBarLambda(scrollBehavior, model, loading, 7), composer, 54), null, null, null, 0,
                    0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-536888962, true, new ScaffoldBodyLambda(bottomPadding, onOpenMetric, onManagePermissions, summaries),
                            composer, 54),
                    composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        // Registering the restart after the body lets a later recomposition call the screen again
        // with the same arguments; DeferredScreenLambda recomputes the changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the composer keeps no scope for this group, and then
        // no restart is registered.
        if (scope != null) {
            scope.updateScope(new DeferredScreenLambda(manager, bottomPadding, onOpenMetric, onManagePermissions, changed));
        }
    }
}
