/*
 * Re-runs StatsScreens.DetailScaffold when its recompose scope restarts. The three stored
 * arguments go back in their original order, with the flags saved at creation. The flags passed to
 * invoke and the stored kind are not read.
 */
package app.glance.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import metrics.DataRequest;
import metrics.DataSource;

import ui.stats.StatsScreens;

/** Restart lambda of StatsScreens.DetailScaffold (kind 8, the only one built). */
public final class TripleArgLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TripleArgLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // OR-ing in 1 sets the force bit, so the scaffold recomposes instead of skipping.
        StatsScreens.DetailScaffold((DataSource) this.first, (DataRequest) this.second, (Function0) this.third, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
