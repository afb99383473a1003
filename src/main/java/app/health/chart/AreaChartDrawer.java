/*
 * Draws an area chart onto a Compose canvas. invoke receives the DrawScope and places each
 * SeriesPoint evenly across the width and, in height, by where its value falls between min and
 * max. It builds two paths from these points. The line path joins the points and is stroked in the
 * series colour. The fill path runs from the bottom-left corner up through the same points to the
 * bottom-right corner and is filled with a gradient from a faded copy of that colour to
 * transparent. The fill is drawn first, so the line is painted over it.
 */
package app.health.chart;

import android.graphics.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import metrics.SeriesPoint;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import bridge.BrushBridge;
import bridge.ColorBridge;
import bridge.DrawScopeBridge;
import bridge.StrokeBridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

public final class AreaChartDrawer implements Function1 {
    public final long color;
    public final float max;
    public final float min;
    public final List points;

    public AreaChartDrawer(float max, float min, List points, long color) {
        this.max = max;
        this.min = min;
        this.points = points;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // A range that is not positive (max equal to or below min, or NaN) falls back to a divisor
        // of 1, so equal max and min never divide by zero.
        float range = this.max - this.min;
        Float positiveRange = Float.valueOf(range);
        if (!(positiveRange.floatValue() > 0.0f)) {
            positiveRange = null;
        }
        float divisor = positiveRange != null ? positiveRange.floatValue() : 1.0f;
        androidx.compose.ui.graphics.Path linePath = AndroidPath_androidKt.Path();
        androidx.compose.ui.graphics.Path fillPath = AndroidPath_androidKt.Path();
        // This is the Android view of fillPath, not a separate path, so moveTo and close on it
        // shape fillPath itself.
        Path path = AndroidPath_androidKt.asAndroidPath(fillPath);
        List list = this.points;
        // The width (high 32 bits of the packed size) is split into size − 1 gaps, so the first
        // point sits at x = 0 and the last at the right edge; width 600 with 4 points gives a step
        // of 200.
        float step = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)) / (list.size() - 1);
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SeriesPoint seriesPoint = (SeriesPoint) item;
            float x = ((float) i) * step;
            // The height (low 32 bits) minus 85% of it scaled by the normalised value, minus an 8%
            // margin: with height 100, min 0 and max 10, a value of 5 lands at 100 − 42.5 − 8 =
            // 49.5, min at 92 and max at 7.
            float y = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) - Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) * ((seriesPoint.value - this.min) / divisor) * 0.85f - Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) * 0.08f;
            if (i == 0) {
                linePath.moveTo(x, y);
                // The fill starts on the bottom edge below the first point and then climbs to it.
                path.moveTo(x, Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)));
                fillPath.lineTo(x, y);
            } else {
                linePath.lineTo(x, y);
                fillPath.lineTo(x, y);
            }
            i = next;
        }
        // This closes the fill down to the bottom-right corner; close() then returns along the
        // bottom edge to the start.
        fillPath.lineTo(Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)), Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)));
        path.close();
        Color[] colors = new Color[2];
        long color = this.color;
        long fadedColor = ColorBridge.copy(0.25f, color);
        colors[0] = ColorBridge.box(fadedColor);
        long endColor = ColorBridge.Transparent;
        colors[1] = ColorBridge.box(endColor);
        DrawScopeBridge.drawPath(drawScope, fillPath, BrushBridge.verticalGradient(CollectionsKt.listOf(colors)), 0.0f, null, 60);
        DrawScopeBridge.drawPath(drawScope, linePath, color, StrokeBridge.stroke(5.0f, 0.0f, 1, 1, 18));
        return Unit.INSTANCE;
    }
}
