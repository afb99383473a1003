package app.health.chart;

import android.graphics.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s1.j_2;
import s1.q_2;

/**
 * Draws an area chart whose range comes from the list's own minimum and maximum.
 */
public final class LineChartDrawer implements Function1 {
    public final long color;
    public final List values;

    public LineChartDrawer(List values, long color) {
        this.values = values;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        u1.d_2 drawScope = (u1.d_2) obj;
        q8.k_2.e(drawScope, "$this$Canvas");
        List list = this.values;
        float minValue = d8.m_2.G0(list);
        float range = d8.m_2.E0(list) - minValue;
        Float positiveRange = Float.valueOf(range);
        // Equal values give range 0, so the divisor becomes 1 and every point sits on the bottom
        // margin line.
        if (!(positiveRange.floatValue() > 0.0f)) {
            positiveRange = null;
        }
        float divisor = positiveRange != null ? positiveRange.floatValue() : 1.0f;
        // One value makes the divisor zero and the step infinite.
        float step = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / (list.size() - 1);
        s1.h_2 linePath = j_2.a();
        s1.h_2 fillPath = j_2.a();
        Path path = fillPath.a;
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            if (i < 0) {
                k7.f_2.R();
                throw null;
            }
            float value = ((Number) item).floatValue();
            float x = ((float) i) * step;
            // Values use 90% of the height above a 5% margin; for height 200, the maximum maps to
            // y = 200 - 180 - 10 = 10.
            float y = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * ((value - minValue) / divisor) * 0.9f - Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.05f;
            if (i == 0) {
                linePath.a.moveTo(x, y);
                path.moveTo(x, Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
                fillPath.d(x, y);
            } else {
                linePath.d(x, y);
                fillPath.d(x, y);
            }
            i = next;
        }
        fillPath.d(Float.intBitsToFloat((int) (drawScope.d() >> 32)), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
        path.close();
        q_2[] colors = new q_2[2];
        long color = this.color;
        // The fill fades from 28% alpha of the line color.
        long fadedColor = q_2.b(0.28f, color);
        colors[0] = new q_2(fadedColor);
        long endColor = q_2.f;
        colors[1] = new q_2(endColor);
        u1.d_2.g(drawScope, fillPath, p4.c_2.d(d8.l_2.N(colors)), 0.0f, null, 60);
        drawScope.g0(linePath, color, new u1.h_2(4.0f, 0.0f, 1, 1, 18));
        return Unit.INSTANCE;
    }
}
