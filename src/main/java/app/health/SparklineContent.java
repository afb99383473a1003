/*
 * Renders one metric inside a Glance widget column. It first draws a bold title in the metric's
 * color, then shows one of three layouts: a tap-to-connect prompt, a large label with a no-data
 * note, or the label above a chart image. The chart is drawn onto an Android Bitmap through a
 * Canvas, sized from the widget's dp size and the density. It shows rounded bars for daily totals
 * and a filled line for any other aggregation. All inputs come from the constructor, and each
 * layout sits in its own replace group in the composer.
 */
package app.health;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.BitmapImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;

import bridge.DpSizeBridge;
import bridge.GlanceColorProviderBridge;
import bridge.GlanceFontWeightBridge;
import bridge.GlanceHeightBridge;
import bridge.GlanceImageBridge;
import bridge.GlanceSpacerBridge;
import bridge.GlanceTextStyleBridge;
import bridge.TextUnitBridge;
import bridge.ToArgbBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import metrics.Aggregation;
import metrics.DataRequest;

public final class SparklineContent implements Function3 {
    /**
     * Packed dp size of the widget, read through DpSizeBridge width and height.
     */
    public final long size;
    /**
     * When false, only the connect prompt is shown, and the values and label are never read.
     */
    public final boolean connected;

    public final DataRequest data;

    /**
     * Pixels per dp, used to turn the chart size in dp into bitmap pixels.
     */
    public final float density;

    public final String label;
    /**
     * Declared as Object but read as a List of numbers; the constructor receives a List<Float>.
     */
    public final Object values;

    public SparklineContent(DataRequest dataRequest, boolean connected, List<Float> list, String label, long size, float density) {
        this.data = dataRequest;
        this.connected = connected;
        this.values = list;
        this.label = label;
        this.size = size;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        DataRequest dataRequest = this.data;
        String title = dataRequest.title;
        long dataColor = dataRequest.color;
        ColorProvider titleColor = GlanceColorProviderBridge.ColorProvider(dataColor);
        TextUnit titleSize = TextUnitBridge.box(TextUnitKt.getSp(14));
        FontWeight titleWeight = GlanceFontWeightBridge.bold();
        TextKt.Text(title, null, GlanceTextStyleBridge.TextStyle(titleColor, titleSize, titleWeight, 120), 0, composer, 0, 10);
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        float smallGap = 2;
        GlanceSpacerBridge.Spacer(GlanceHeightBridge.height(modifier, smallGap), composer, 0);
        if (this.connected) {
            Object values = this.values;
            int count = ((List) values).size();
            String label = this.label;
            // Fewer than two points cannot form a line, so only the label and a no-data note are
            // shown; an empty list also takes this path.
            if (count < 2) {
                composer.startReplaceGroup(1771718035);
                CompositionLocal localColors = CompositionLocalsKt.getLocalColors();
                ColorProvider primaryText = ((ColorProviders) composer.consume(localColors)).getOnSurface();
                FontWeight bold = GlanceFontWeightBridge.bold();
                TextKt.Text(label, null, GlanceTextStyleBridge.TextStyle(primaryText, TextUnitBridge.box(TextUnitKt.getSp(30)), bold, 120), 0, composer, 0, 10);
                TextKt.Text("No recent data", null, GlanceTextStyleBridge.TextStyle(((ColorProviders) composer.consume(localColors)).getOnSurfaceVariant(), TextUnitBridge.box(TextUnitKt.getSp(12)), null, 124), 0, composer, 6, 10);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1772029616);
                ColorProvider primaryText = ((ColorProviders) composer.consume(CompositionLocalsKt.getLocalColors())).getOnSurface();
                FontWeight bold = GlanceFontWeightBridge.bold();
                TextKt.Text(label, null, GlanceTextStyleBridge.TextStyle(primaryText, TextUnitBridge.box(TextUnitKt.getSp(30)), bold, 120), 0, composer, 0, 10);
                GlanceSpacerBridge.Spacer(GlanceHeightBridge.height(modifier, 8), composer, 0);
                // Example: for a 200 by 180 dp widget, the chart height is 180 − 32 − 70 = 78 dp
                // and the width is 200 − 32 = 168 dp. Each side is raised to at least 40 dp.
                long widgetSize = this.size;
                // The chart takes what is left after padding and the header.
                float chartHeight = DpSizeBridge.height(widgetSize) - 32.0f - 70.0f;
                float minSize = 40.0f;
                if (chartHeight < 40.0f) {
                    chartHeight = 40.0f;
                }
                float availableWidth = DpSizeBridge.width(widgetSize) - 32.0f;
                float chartWidth = !(availableWidth < 40.0f) ? availableWidth : minSize;
                Aggregation chartMode = dataRequest.aggregation;
                int argb = ToArgbBridge.toArgb(dataColor);
                float density = this.density;
                // At density 2.5, a 168 by 78 dp chart becomes a 420 by 195 pixel bitmap. The
                // casts truncate, and each side is raised to at least 1, so createBitmap never
                // receives zero.
                int bitmapWidth = (int) (chartWidth * density);
                int bitmapHeight = (int) (density * chartHeight);
                if (bitmapWidth < 1) {
                    bitmapWidth = 1;
                }
                if (bitmapHeight < 1) {
                    bitmapHeight = 1;
                }
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                if (((List) values).size() >= 2) {
                    Canvas canvas = new Canvas(bitmap);
                    // maxOrThrow and minOrThrow throw on an empty list, which the size check above
                    // excludes.
                    float maxValue = CollectionsKt.maxOrThrow((Iterable<Float>) values);
                    float minValue = CollectionsKt.minOrThrow((Iterable<Float>) values);
                    if (chartMode == Aggregation.DAILY_TOTAL) {
                        // Bars scaled against the largest total.
                        Float positiveMax = Float.valueOf(maxValue);
                        // A maximum that is not positive falls back to a scale of 1, which avoids
                        // dividing by zero; if every value is 0 or below, every bar is drawn as an
                        // empty stub.
                        if (!(maxValue > 0.0f)) {
                            positiveMax = null;
                        }
                        float scale = positiveMax != null ? positiveMax.floatValue() : 1.0f;
                        // Example: a 420 px bitmap with 7 values gives 60 px slots. Each bar is 33
                        // px wide with 13.5 px margins on both sides, and its corner radius is
                        // 13.75 px.
                        float slotWidth = (float) bitmapWidth / ((List) values).size();
                        float barWidth = 0.55f * slotWidth;
                        float cornerRadius = barWidth / 2.4f;
                        Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        barPaint.setColor(argb);
                        Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // Masks the metric color to its low 24 bits, the RGB part of an ARGB int,
                        // and ORs in a constant.
                        emptyPaint.setColor((argb & 16777215) | 771751936);
                        int index = 0;
                        for (Object item : (Iterable) values) {
                            int nextIndex = index + 1;
                            // Guards against the index wrapping negative, which would need more
                            // than Integer.MAX_VALUE items.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            float value = ((Number) item).floatValue();
                            float left = ((slotWidth - barWidth) / 2.0f) + (index * slotWidth);
                            // A positive value draws a bar whose height is value divided by scale,
                            // times the bitmap height, so the largest value reaches the top; for
                            // example, 5 of 10 at 195 px gives 97.5 px. A value of 0 or below
                            // draws a 3 px rounded stub at the bottom.
                            if (value > 0.0f) {
                                float bottom = bitmapHeight;
                                float barHeight = (value / scale) * bottom;
                                canvas.drawRoundRect(left, bottom - barHeight, left + barWidth, bottom, cornerRadius, cornerRadius, barPaint);
                            } else {
                                float emptyBottom = bitmapHeight;
                                canvas.drawRoundRect(left, emptyBottom - 3.0f, left + barWidth, emptyBottom, 3.0f, 3.0f, emptyPaint);
                            }
                            index = nextIndex;
                        }
                    } else {
                        // Line chart with a filled area underneath.
                        float range = maxValue - minValue;
                        Float positiveRange = Float.valueOf(range);
                        // A flat series has a range of 0 and uses 1 instead, so every point lands
                        // on the same y and nothing is divided by zero.
                        if (!(range > 0.0f)) {
                            positiveRange = null;
                        }
                        float rangeScale = positiveRange != null ? positiveRange.floatValue() : 1.0f;
                        float width = bitmapWidth;
                        // The first point sits at x 0 and the last at the right edge; for example,
                        // 5 points across 420 px give a 105 px step.
                        float step = width / (((List) values).size() - 1);
                        Path linePath = new Path();
                        Path fillPath = new Path();
                        int pointIndex = 0;
                        for (Object point : (Iterable) values) {
                            int nextPointIndex = pointIndex + 1;
                            if (pointIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            float pointValue = ((Number) point).floatValue();
                            float x = pointIndex * step;
                            float height = bitmapHeight;
                            // Values map into the middle 90% of the height, leaving a 5% margin at
                            // top and bottom. At a height of 195 px, the minimum lands at 185.25
                            // and the maximum at 9.75, since y grows downward.
                            float y = height - (pointValue - minValue) / rangeScale * height * 0.9f - 0.05f * height;
                            if (pointIndex == 0) {
                                linePath.moveTo(x, y);
                                // The fill path starts at the bottom-left corner, rises to the
                                // first point, follows the line, and later drops to the
                                // bottom-right corner and closes, which encloses the area under
                                // the line.
                                fillPath.moveTo(x, height);
                                fillPath.lineTo(x, y);
                            } else {
                                linePath.lineTo(x, y);
                                fillPath.lineTo(x, y);
                            }
                            pointIndex = nextPointIndex;
                        }
                        float chartBottom = bitmapHeight;
                        fillPath.lineTo(width, chartBottom);
                        fillPath.close();
                        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        fillPaint.setStyle(Paint.Style.FILL);
                        // Uses the same RGB masking as the empty-bar paint with a different
                        // constant, so the fill and the line share the metric's RGB.
                        fillPaint.setColor((argb & 16777215) | 1073741824);
                        canvas.drawPath(fillPath, fillPaint);
                        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        strokePaint.setStyle(Paint.Style.STROKE);
                        strokePaint.setColor(argb);
                        // The stroke width scales with the bitmap height: 195 px gives 195 × 0.045
                        // + 3 = 11.775 px.
                        strokePaint.setStrokeWidth((chartBottom * 0.045f) + 3.0f);
                        strokePaint.setStrokeCap(Paint.Cap.ROUND);
                        strokePaint.setStrokeJoin(Paint.Join.ROUND);
                        canvas.drawPath(linePath, strokePaint);
                    }
                }
                // The image fills the width and is given the chart height in dp, while the bitmap
                // itself holds density-scaled pixels.
                GlanceImageBridge.Image(new BitmapImageProvider(bitmap), GlanceHeightBridge.height(new WidthModifier(Dimension.Fill.INSTANCE), chartHeight), 0, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(472788000);
            // In this branch neither the values nor the label are read.
            TextKt.Text("Tap to connect", null, GlanceTextStyleBridge.TextStyle(((ColorProviders) composer.consume(CompositionLocalsKt.getLocalColors())).getOnSurfaceVariant(), TextUnitBridge.box(TextUnitKt.getSp(13)), null, 124), 0, composer, 6, 10);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
