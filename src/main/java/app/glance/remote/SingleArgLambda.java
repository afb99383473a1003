/*
 * Re-runs StatsScreens.DayRow when its recompose scope is invalidated. invoke ignores the flags
 * the runtime passes in and instead uses the row in arg and the flags saved at creation. kind is
 * stored but never read.
 */
package app.glance.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import metrics.RecordRow;

import ui.stats.StatsScreens;

/** Restart lambda of StatsScreens.DayRow (kind 21, the only one built). */
public final class SingleArgLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object arg;

    public SingleArgLambda(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Setting bit 1 forces DayRow to run rather than skip on this restart.
        StatsScreens.DayRow((RecordRow) this.arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
