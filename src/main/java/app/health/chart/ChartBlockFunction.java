package app.health.chart;

import components.ChartComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.o_2;

import v0.f0_2;
import v0.p_2;

/**
 * Compose content lambda; kind picks the renderer: 0 and 1 list items, 2 and 3 stacked, 4 grid, 5
 * the single-content form.
 */
public final class ChartBlockFunction implements Function2 {
    public final long color;
    public final Object content;
    public final int kind;
    public final o_2 modifier;

    /**
     * The constructor always sets kind 5, the default branch that draws the given content.
     */
    public ChartBlockFunction(n0.o_2 content, o_2 modifier, long color, int changed) {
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
                ChartComposables.renderItems((List) this.content, this.color, this.modifier, (f0_2) obj, p_2.E(385));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ChartComposables.renderItems((List) this.content, this.color, this.modifier, (f0_2) obj, p_2.E(385));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ChartComposables.renderStacked((List) this.content, this.color, this.modifier, (f0_2) obj, p_2.E(385));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ChartComposables.renderStacked((List) this.content, this.color, this.modifier, (f0_2) obj, p_2.E(385));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ChartComposables.renderGrid((List) this.content, this.color, this.modifier, (f0_2) obj, p_2.E(385));
                return Unit.INSTANCE;
            default:
                Object value = this.content;
                ((Integer) obj2).getClass();
                c0.e_2.a((n0.o_2) value, this.modifier, this.color, (f0_2) obj, p_2.E(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is taken as given; any value outside 0 to 4 falls through to the default branch, which
     * casts content as single content and fails on a list.
     */
    public ChartBlockFunction(List list, long color, o_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.content = list;
        this.color = color;
        this.modifier = modifier;
    }
}
