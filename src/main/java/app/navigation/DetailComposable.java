/*
 * Renders the detail route. It reads the key argument from the back stack entry and turns it into
 * a DataRequest. It then shows the detail scaffold with a back callback built on the same
 * NavController. A missing or unusable key pops the entry instead of drawing anything.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;
import bridge.ComposerBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import metrics.DataRequest;
import metrics.DataSource;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import ui.stats.StatsScreens;

public final class DetailComposable implements Function4 {
    public final NavController navController;

    public DetailComposable(NavController navController, DataSource dataSource) {
        this.navController = navController;
        this.manager = dataSource;
    }

    public final DataSource manager;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String key;
        DataRequest metric;
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "entry");
        BaseBundle arguments = entry.getArguments();
        // A null bundle, a missing key or a null result from fromKey all leave metric null. For
        // example, if fromKey returns null for the key of route detail/x, the pop path below is
        // taken.
        if (arguments == null || (key = arguments.getString("key")) == null) {
            metric = null;
        } else {
            metric = DataRequest.Companion.fromKey(key);
        }
        NavController navController = this.navController;
        if (metric == null) {
            // Unknown or missing key: leave the detail route
            composer.startReplaceGroup(849065994);
            composer.endReplaceGroup();
            // Popping here runs during composition, once, while this entry is still the current one,
            // and an empty group is emitted in its place.
            if (navController.getCurrentBackStackEntry() == entry) navController.popBackStack();
        } else {
            composer.startReplaceGroup(849144300);
            // The back callback is cached in the composition. It is rebuilt only when the
            // NavController instance differs or nothing is stored yet, so DetailScaffold gets a
            // stable lambda across recompositions.
            boolean changed = composer.changedInstance(navController);
            Object onBack = composer.rememberedValue();
            if (changed || onBack == ComposerBridge.Empty) {
                onBack = new NavControllerLambda(navController, 2);
                composer.updateRememberedValue(onBack);
            }
            // The trailing 0 passes no changed bits, so DetailScaffold compares its own arguments.
            StatsScreens.DetailScaffold(this.manager, metric, (Function0) onBack, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
