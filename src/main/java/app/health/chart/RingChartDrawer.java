/*
 * Draws a circular progress ring onto a Compose canvas: first a full track arc in the background
 * colour, then a progress arc over it that starts at the top and sweeps clockwise by the clamped
 * progress.
 */
package app.health.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import bridge.DrawArcBridge;
import bridge.DrawScopeBridge;
import bridge.StrokeBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RingChartDrawer implements Function1 {
    public final long backgroundColor;
    public final long progressColor;
    public final float progress;
    public final float strokeWidth;

    public RingChartDrawer(float strokeWidth, long backgroundColor, long progressColor, float progress) {
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float px = DrawScopeBridge.toPx(drawScope, this.strokeWidth);
        // The arcs are inset by half the stroke on each side so the stroke stays inside the
        // canvas; a 100 × 100 canvas with a 10 px stroke gives a top-left of (5, 5) and a 90 × 90
        // arc.
        float half = px / 2.0f;
        float arcWidth = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)) - px;
        float arcHeight = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) - px;
        // two floats packed into one long
        long arcSize = (((long) Float.floatToRawIntBits(arcWidth)) << 32) | (Float.floatToRawIntBits(arcHeight) & 4294967295L);
        long topLeft = (((long) Float.floatToRawIntBits(half)) << 32) | (Float.floatToRawIntBits(half) & 4294967295L);
        Stroke stroke = StrokeBridge.stroke(px, 0.0f, 1, 0, 26);
        // −90° puts the start at the top, since drawArc counts 0° from the right and sweeps
        // clockwise.
        DrawArcBridge.drawArc(drawScope, this.backgroundColor, -90.0f, 360.0f, topLeft, arcSize, stroke);
        // Progress is clamped to 0–1 before scaling, so 0.25 sweeps 90°, while 1.4 draws a full
        // ring and −0.2 an empty one.
        float sweep = RangesKt.coerceIn(this.progress, 0.0f, 1.0f) * 360.0f;
        Stroke progressStroke = StrokeBridge.stroke(px, 0.0f, 1, 0, 26);
        DrawArcBridge.drawArc(drawScope, this.progressColor, -90.0f, sweep, topLeft, arcSize, progressStroke);
        return Unit.INSTANCE;
    }
}
