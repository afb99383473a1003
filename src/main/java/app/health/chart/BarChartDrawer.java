package app.health.chart;

import android.graphics.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import metrics.SeriesPoint;

import s1.j_2;
import s1.q_2;

/**
 * Draws an area chart over points scaled between min and max, with a faded fill under a stroked
 * line.
 */
public final class BarChartDrawer implements Function1 {
    public final long color;
    public final float max;
    public final float min;
    public final List points;

    public BarChartDrawer(float max, float min, List points, long color) {
        this.max = max;
        this.min = min;
        this.points = points;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        u1.d_2 drawScope = (u1.d_2) obj;
        q8.k_2.e(drawScope, "$this$Canvas");
        float range = this.max - this.min;
        Float positiveRange = Float.valueOf(range);
        // A zero or negative range would divide by zero or flip the chart, so the divisor falls
        // back to 1.
        if (!(positiveRange.floatValue() > 0.0f)) {
            positiveRange = null;
        }
        float divisor = positiveRange != null ? positiveRange.floatValue() : 1.0f;
        s1.h_2 linePath = j_2.a();
        s1.h_2 fillPath = j_2.a();
        Path path = fillPath.a;
        List list = this.points;
        // Points are spread evenly across the width; a single point divides by zero and gives an
        // infinite step.
        float step = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / (list.size() - 1);
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            if (i < 0) {
                k7.f_2.R();
                throw null;
            }
            SeriesPoint seriesPoint = (SeriesPoint) item;
            float x = ((float) i) * step;
            // Values fill 85% of the height with an 8% bottom margin; for height 100, a value at
            // max lands at y = 100 - 85 - 8 = 7.
            float y = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * ((seriesPoint.value - this.min) / divisor) * 0.85f - Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.08f;
            if (i == 0) {
                linePath.a.moveTo(x, y);
                // The fill path starts on the bottom edge so the area closes down to the baseline.
                path.moveTo(x, Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
                fillPath.d(x, y);
            } else {
                linePath.d(x, y);
                fillPath.d(x, y);
            }
            i = next;
        }
        // Closing the fill goes to the bottom-right corner before closing back to the start.
        fillPath.d(Float.intBitsToFloat((int) (drawScope.d() >> 32)), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
        path.close();
        q_2[] colors = new q_2[2];
        long color = this.color;
        // Gradient runs from the line color at 25% alpha to the end color.
        long fadedColor = q_2.b(0.25f, color);
        colors[0] = new q_2(fadedColor);
        long endColor = q_2.f;
        colors[1] = new q_2(endColor);
        u1.d_2.g(drawScope, fillPath, p4.c_2.d(d8.l_2.N(colors)), 0.0f, null, 60);
        drawScope.g0(linePath, color, new u1.h_2(5.0f, 0.0f, 1, 1, 18));
        return Unit.INSTANCE;
    }
}
