/*
 * Draws the SUMMARY tab destination. It checks that the scope and back stack entry are non-null,
 * then shows the summary screen with the data source, goals and bottom padding captured when
 * NavGraph built the graph.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import metrics.DataSource;
import metrics.MetricDataSource;

import androidx.navigation.NavBackStackEntry;

import summary.SummaryScreenKt;

public final class SummaryComposable implements Function4 {
    public final DataSource manager;
    public final MetricDataSource goals;
    public final float bottomPadding;

    public SummaryComposable(DataSource dataSource, MetricDataSource goals, float bottomPadding) {
        this.manager = dataSource;
        this.goals = goals;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The entry is never read, because this route carries no arguments. The padding is a float
        // fixed when the graph was built, so a new value only arrives through a rebuilt NavGraph.
        Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // bottomPadding is the bottom inset taken from the scaffold, so content stays clear of the
        // navigation bar.
        SummaryScreenKt.SummaryScreen(this.manager, this.goals, this.bottomPadding, composer, 0);
        return Unit.INSTANCE;
    }
}
