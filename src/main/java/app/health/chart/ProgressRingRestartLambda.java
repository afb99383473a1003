/*
 * Lets Compose run GoalWidgets.ProgressRing again. The constructor stores its progress, colour,
 * modifier, size, stroke width and content, and invoke calls it again with these and the Composer
 * it is given.
 */
package app.health.chart;

import app.goals.summary.GoalWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of GoalWidgets.ProgressRing: runs it again with its stored arguments.
 */
public final class ProgressRingRestartLambda implements Function2 {
    public final long color;
    public final Function2 content;
    public final float size;
    public final Modifier modifier;
    public final float strokeWidth;
    public final float progress;

    /**
     * changed is not stored; invoke always passes one fixed flag value and ignores its own second
     * argument.
     */
    public ProgressRingRestartLambda(float progress, long color, Modifier modifier, float size, float strokeWidth, Function2 content, int changed) {
        this.progress = progress;
        this.color = color;
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        GoalWidgets.ProgressRing(this.progress, this.color, this.modifier, this.size, this.strokeWidth, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
