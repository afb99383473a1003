/*
 * Draws a line chart of plain numbers onto a Compose canvas. invoke scales the values between
 * their own minimum and maximum, spaces them evenly across the width, and builds a stroked line
 * path and a filled area path from them. The fill runs from the bottom-left corner up through the
 * points to the bottom-right corner, using a gradient from a faded copy of the colour to
 * transparent. The line is drawn after the fill with a width of 4.
 */
package app.health.chart;

import android.graphics.Path;

import java.util.List;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import bridge.BrushBridge;
import bridge.ColorBridge;
import bridge.DrawScopeBridge;
import bridge.StrokeBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartDrawer implements Function1 {
    public final long color;
    public final List values;

    public LineChartDrawer(List values, long color) {
        this.values = values;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = this.values;
        // The list must hold at least one number, because minOrThrow and maxOrThrow throw on an
        // empty list before anything is drawn.
        float minValue = CollectionsKt.minOrThrow((Iterable<Float>) list);
        float range = CollectionsKt.maxOrThrow((Iterable<Float>) list) - minValue;
        Float positiveRange = Float.valueOf(range);
        // Equal values give a range of 0, so the divisor becomes 1 and every point normalises to
        // 0, forming one flat line.
        if (!(positiveRange.floatValue() > 0.0f)) {
            positiveRange = null;
        }
        float divisor = positiveRange != null ? positiveRange.floatValue() : 1.0f;
        // A single value divides by 1, not 0, so its point sits at x = 0 rather than at NaN.
        float step = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)) / Math.max(list.size() - 1, 1);
        androidx.compose.ui.graphics.Path linePath = AndroidPath_androidKt.Path();
        androidx.compose.ui.graphics.Path fillPath = AndroidPath_androidKt.Path();
        // This is the Android view of fillPath, so moveTo and close on it shape fillPath itself.
        Path path = AndroidPath_androidKt.asAndroidPath(fillPath);
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            float value = ((Number) item).floatValue();
            // With width 300 and three values the step is 150, so x runs 0, 150, 300.
            float x = ((float) i) * step;
            // The height minus 90% of it scaled by the normalised value, minus a 5% margin: height
            // 100 and values 2, 4, 6 put 4 at 100 − 45 − 5 = 50, the minimum at 95 and the maximum
            // at 5.
            float y = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) - Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) * ((value - minValue) / divisor) * 0.9f - Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) * 0.05f;
            if (i == 0) {
                linePath.moveTo(x, y);
                // The fill starts on the bottom edge below the first point, then rises to it.
                path.moveTo(x, Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)));
                fillPath.lineTo(x, y);
            } else {
                linePath.lineTo(x, y);
                fillPath.lineTo(x, y);
            }
            i = next;
        }
        // This goes down to the bottom-right corner; close() then runs back along the bottom edge.
        fillPath.lineTo(Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)), Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)));
        path.close();
        Color[] colors = new Color[2];
        long color = this.color;
        long fadedColor = ColorBridge.copy(0.28f, color);
        colors[0] = ColorBridge.box(fadedColor);
        long endColor = ColorBridge.Transparent;
        colors[1] = ColorBridge.box(endColor);
        DrawScopeBridge.drawPath(drawScope, fillPath, BrushBridge.verticalGradient(CollectionsKt.listOf(colors)), 0.0f, null, 60);
        DrawScopeBridge.drawPath(drawScope, linePath, color, StrokeBridge.stroke(4.0f, 0.0f, 1, 1, 18));
        return Unit.INSTANCE;
    }
}
