/*
 * Draws a bar chart onto a Compose canvas. invoke divides the width into one slot per SeriesPoint
 * and draws a rounded bar centred in each, its height proportional to value over maxValue. A point
 * whose value is not positive gets a short faded stub instead of a bar, so its slot still shows a
 * mark.
 */
package app.health.chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import metrics.SeriesPoint;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import bridge.ColorBridge;
import bridge.DrawScopeBridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DailyBarChartDrawer implements Function1 {
    public final long color;
    public final float maxValue;
    public final List points;

    public DailyBarChartDrawer(List points, float maxValue, long color) {
        this.points = points;
        this.maxValue = maxValue;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = this.points;
        int size = list.size();
        // An empty list draws nothing and never divides the width by zero.
        if (size != 0) {
            float slotWidth = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)) / size;
            // With width 700 and 7 points, slots are 100 wide, bars 55 and the inset 22.5, so bar
            // 2 spans 222.5 to 277.5.
            float barWidth = 0.55f * slotWidth;
            int i = 0;
            for (Object item : list) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                float value = ((SeriesPoint) item).value;
                // Full height times value / maxValue: height 200, value 30 and maxValue 60 give
                // 100, so the bar's top is at 100.
                float barHeight = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) * (value / this.maxValue);
                float offset = ((float) i) * slotWidth;
                float inset = (slotWidth - barWidth) / 2.0f;
                long barColor = this.color;
                // Zero, negative and NaN values all fail value > 0, so they take the faded colour,
                // the stub height of 3 passed through toPx, and the matching top below.
                if (!(value > 0.0f)) {
                    barColor = ColorBridge.copy(0.18f, barColor);
                }
                float top = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) - barHeight;
                if (!(value > 0.0f)) {
                    barHeight = DrawScopeBridge.toPx(drawScope, 3);
                }
                if (!(value > 0.0f)) {
                    top = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) & 4294967295L)) - DrawScopeBridge.toPx(drawScope, 3);
                }
                // A 55-wide bar gets a corner radius of 55 / 2.4 ≈ 22.9, the same on both axes.
                float radius = barWidth / 2.4f;
                // offset, size and corner radius are each two floats packed into one long
                DrawScopeBridge.drawRoundRect(drawScope, barColor, (((long) Float.floatToRawIntBits(inset + offset)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), (((long) Float.floatToRawIntBits(barWidth)) << 32) | (Float.floatToRawIntBits(barHeight) & 4294967295L), (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), Fill.INSTANCE);
                i = next;
            }
        }
        return Unit.INSTANCE;
    }
}
