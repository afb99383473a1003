package app.health.chart;

import effects.EffectRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.o_2;

import v0.f0_2;
import v0.p_2;

/**
 * Compose lambda that forwards its stored stroke settings and content to the effect runner.
 */
public final class StrokeDrawAction implements Function2 {
    public final long color;
    public final Function2 content;
    public final float from;
    public final o_2 modifier;
    public final float to;
    public final float width;

    public StrokeDrawAction(float width, long color, o_2 modifier, float from, float to, Function2 content, int changed) {
        this.width = width;
        this.color = color;
        this.modifier = modifier;
        this.from = from;
        this.to = to;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).getClass();
        EffectRunner.runEffect(this.width, this.color, this.modifier, this.from, this.to, this.content, composer, p_2.E(196609));
        return Unit.INSTANCE;
    }
}
