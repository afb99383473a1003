package app.health.chart;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.goals.summary.HistoryCharts;

import bridge.CursorHandleBridge;

import ui.charts.ChartComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Compose content lambda; kind picks the renderer: 0 and 1 list items, 2 and 3 stacked, 4 grid, 5
 * the single-content form.
 */
public final class ChartBlockFunction implements Function2 {
    public final long color;
    public final Object content;
    public final int kind;
    public final Modifier modifier;

    /**
     * The constructor always sets kind 5, the default branch that draws the given content.
     */
    public ChartBlockFunction(OffsetProvider content, Modifier modifier, long color, int changed) {
        this.kind = 5;
        this.content = content;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the change mask as an Integer; it is only null-checked, and fixed
        // flags are passed on.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                ChartComposables.DailyTotalChart((List) this.content, this.color, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ChartComposables.DailyTotalChart((List) this.content, this.color, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ChartComposables.SeriesChart((List) this.content, this.color, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ChartComposables.SeriesChart((List) this.content, this.color, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                HistoryCharts.HistoryChart((List) this.content, this.color, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                Object value = this.content;
                ((Integer) obj2).getClass();
                CursorHandleBridge.cursorHandle((OffsetProvider) value, this.modifier, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is taken as given; any value outside 0 to 4 falls through to the default branch, which
     * casts content as single content and fails on a list.
     */
    public ChartBlockFunction(List list, long color, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = list;
        this.color = color;
        this.modifier = modifier;
    }
}
