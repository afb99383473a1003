/*
 * Lets Compose run a chart composable again with the arguments it was first called with. A
 * constructor stores the content, colour, modifier and a kind. invoke, given the Composer, picks
 * the composable by kind and calls it again. The list constructor takes kind from its caller,
 * while the OffsetProvider constructor fixes kind at 5. Neither constructor stores its changed
 * argument.
 */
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
 * Restart lambda of a chart composable; kind picks the one that runs again: 0 and 1 DailyTotalChart,
 * 2 and 3 SeriesChart, 4 HistoryChart, 5 the single-content form (a cursor handle).
 */
public final class ChartBlockFunction implements Function2 {
    public final long color;
    /**
     * Holds either the List of chart data (kinds 0–4) or the OffsetProvider (kind 5); invoke casts
     * it by kind, so a mismatched pair fails with ClassCastException.
     */
    public final Object content;
    public final int kind;
    public final Modifier modifier;

    public ChartBlockFunction(OffsetProvider content, Modifier modifier, long color, int changed) {
        this.kind = 5;
        this.content = content;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is the change mask; it is not read, and fixed flags are passed on.
        switch (this.kind) {
            case 0:
                ChartComposables.DailyTotalChart((List) this.content, this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                ChartComposables.DailyTotalChart((List) this.content, this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                ChartComposables.SeriesChart((List) this.content, this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                ChartComposables.SeriesChart((List) this.content, this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                HistoryCharts.HistoryChart((List) this.content, this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            // Every kind other than 0–4 lands here, not only 5, and this branch passes a different
            // fixed flag value than the chart calls.
            default:
                Object value = this.content;
                CursorHandleBridge.cursorHandle((OffsetProvider) value, this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * changed is dropped; kind must be 0–4 for the list to be cast correctly, since any other
     * value sends it to the OffsetProvider branch.
     */
    public ChartBlockFunction(List list, long color, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = list;
        this.color = color;
        this.modifier = modifier;
    }
}
