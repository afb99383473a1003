package app.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import metrics.Exporter;
import metrics.DataSource;
import metrics.MetricDataSource;

import screens.HeartwoodRootKt;

/**
 * Both selector branches are identical; the selector only separates call sites.
 */
public final class ContentComposable implements Function2 {
    public final int variant;
    public final Exporter data;
    public final MetricDataSource item;
    public final DataSource manager;

    /**
     * The int i is not stored.
     */
    public ContentComposable(DataSource dataSource, MetricDataSource metricDataSource, Exporter dataSet, String str, Function0 function0, int i, int i2) {
        this.action = function0;
        this.variant = i2;
        this.manager = dataSource;
        this.item = metricDataSource;
        this.data = dataSet;
        this.label = str;
    }

    public final String label;

    public final Function0 action;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The force bit 1 is passed so that content always recomposes and is never
                // skipped.
                int iE = RecomposeScopeImplKt.updateChangedFlags(1);
                HeartwoodRootKt.HeartwoodRoot(this.manager, this.item, this.data, this.label, this.action, composer, iE);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iE2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HeartwoodRootKt.HeartwoodRoot(this.manager, this.item, this.data, this.label, this.action, composer2, iE2);
                break;
        }
        return Unit.INSTANCE;
    }
}
