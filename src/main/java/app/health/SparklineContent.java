package app.health;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import base.Unit;

import collections.CollectionsKt;

import drawing.Outline;

import effects.EffectRunner;

import functions.Function3;

import iterables.FloatIterables;

import java.util.List;

import jvminternal.Intrinsics;

import metrics.ChartMode;
import metrics.DataRequest;

import palette.Palette;

import runtime.Composer;
import runtime.CompositionLocal;

import scope.ColumnScope;
import scope.ContentBlock;

import style.AlignmentValue;
import style.ColorProvider;
import style.TextColorValue;

import text.FontWeight;
import text.TextStyle;

import theme.ThemeColors;

import ui.PaddingKt;
import ui.Texts;

import units.DpSizes;
import units.FontSize;

import utils.Helpers;

import widgets.ImageProvider;
import widgets.MaterialTheme;
import widgets.ModifierCompanion;

/**
 * Renders the health widget body: a title, then either a connect prompt, a large label with a "No
 * recent data" note, or a label with a bitmap chart drawn from the value list.
 */
public final class SparklineContent implements Function3 {
    public final long size;
    public final boolean connected;

    public final DataRequest data;

    public final float density;

    public final String label;
    public final Object values;

    /**
     * The values list is stored untyped and cast back to a List of numbers wherever it is read.
     */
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
        ((Integer) changed).getClass();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        DataRequest dataRequest = this.data;
        String title = dataRequest.title;
        long dataColor = dataRequest.color;
        TextColorValue titleColor = new TextColorValue(dataColor);
        FontSize titleSize = new FontSize(Helpers.sp(14));
        FontWeight titleWeight = new FontWeight();
        Texts.text(title, null, new TextStyle(titleColor, titleSize, titleWeight, 120), 0, composer, 0, 10);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        float smallGap = 2;
        EffectRunner.spacer(PaddingKt.height(companion, smallGap), composer, 0);
        if (this.connected) {
            Object values = this.values;
            int count = ((List) values).size();
            String label = this.label;
            // Fewer than two values can't form a line or a useful comparison, so only the label
            // and a note are shown.
            if (count < 2) {
                composer.startReplaceableGroup(1771718035);
                CompositionLocal localColors = MaterialTheme.LocalColors;
                ColorProvider primaryText = ((ThemeColors) composer.consume(localColors)).primaryText;
                FontWeight bold = new FontWeight();
                Texts.text(label, null, new TextStyle(primaryText, new FontSize(Helpers.sp(30)), bold, 120), 0, composer, 0, 10);
                Texts.text("No recent data", null, new TextStyle(((ThemeColors) composer.consume(localColors)).secondaryText, new FontSize(Helpers.sp(12)), null, 124), 0, composer, 6, 10);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1772029616);
                ColorProvider primaryText2 = ((ThemeColors) composer.consume(MaterialTheme.LocalColors)).primaryText;
                FontWeight bold2 = new FontWeight();
                Texts.text(label, null, new TextStyle(primaryText2, new FontSize(Helpers.sp(30)), bold2, 120), 0, composer, 0, 10);
                EffectRunner.spacer(PaddingKt.height(companion, 8), composer, 0);
                long widgetSize = this.size;
                // The chart takes what is left after padding and the header.
                float chartHeight = DpSizes.height(widgetSize) - 32.0f - 70.0f;
                float minSize = 40.0f;
                // Both dimensions are floored at 40 dp so a very small widget still gets a
                // drawable chart.
                if (chartHeight < 40.0f) {
                    chartHeight = 40.0f;
                }
                float availableWidth = DpSizes.width(widgetSize) - 32.0f;
                float chartWidth = !(availableWidth < 40.0f) ? availableWidth : minSize;
                ChartMode chartMode = dataRequest.chartMode;
                int argb = Outline.toArgb(dataColor);
                float density = this.density;
                // Dp sizes become pixel sizes through the density, e.g. 168 dp at density 2.5
                // gives 420 px; truncation can reach zero, which the clamps below raise to 1
                // because createBitmap rejects a zero size.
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
                // Repeats the size check from the outer branch; the line step below divides by
                // size minus one, which needs at least two values.
                if (((List) values).size() >= 2) {
                    Canvas canvas = new Canvas(bitmap);
                    float maxValue = FloatIterables.max((Iterable) values);
                    float minValue = FloatIterables.min((Iterable) values);
                    if (chartMode == ChartMode.DAILY_TOTAL) {
                        // Bars scaled against the largest total.
                        Float positiveMax = Float.valueOf(maxValue);
                        // When nothing is above zero, the scale falls back to 1 so no division by
                        // zero or negative scaling occurs; in that case every bar is drawn as an
                        // empty stub.
                        if (!(maxValue > 0.0f)) {
                            positiveMax = null;
                        }
                        float scale = positiveMax != null ? positiveMax.floatValue() : 1.0f;
                        // Each value gets an equal slot and the bar fills 55% of it, centered,
                        // e.g. 7 values over 420 px give 60 px slots, 33 px bars and 13.5 px
                        // margins.
                        float slotWidth = (float) bitmapWidth / ((List) values).size();
                        float barWidth = 0.55f * slotWidth;
                        float cornerRadius = barWidth / 2.4f;
                        Paint barPaint = new Paint(1);
                        barPaint.setColor(argb);
                        Paint emptyPaint = new Paint(1);
                        int paletteBase = Palette.base;
                        // Keeps the RGB of the data color and replaces its alpha with a fixed
                        // lower value, so empty days show as a faint stub.
                        emptyPaint.setColor((argb & 16777215) | 771751936);
                        int index = 0;
                        for (Object item : (Iterable) values) {
                            int nextIndex = index + 1;
                            // Guards against the index wrapping past Integer.MAX_VALUE while
                            // iterating.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            float value = ((Number) item).floatValue();
                            float left = ((slotWidth - barWidth) / 2.0f) + (index * slotWidth);
                            // Zero or negative values get a fixed 3 px stub instead of a bar, so
                            // the slot still reads as a day.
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
                        // A flat series (max equals min) makes the range 1, so every point lands
                        // on the bottom margin line instead of dividing by zero.
                        if (!(range > 0.0f)) {
                            positiveRange = null;
                        }
                        float rangeScale = positiveRange != null ? positiveRange.floatValue() : 1.0f;
                        float width = bitmapWidth;
                        // Points span the full width with the first at x = 0 and the last at x =
                        // width, e.g. 5 values over 400 px step 100 px.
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
                            // Values map into the middle 90% of the height with 5% margins, e.g.
                            // at 100 px height the minimum sits at y = 95 and the maximum at y =
                            // 5.
                            float y = height - (pointValue - minValue) / rangeScale * height * 0.9f - 0.05f * height;
                            if (pointIndex == 0) {
                                linePath.moveTo(x, y);
                                // The fill outline starts at the bottom edge so the closed shape
                                // covers the area under the line.
                                fillPath.moveTo(x, height);
                                fillPath.lineTo(x, y);
                            } else {
                                linePath.lineTo(x, y);
                                fillPath.lineTo(x, y);
                            }
                            pointIndex = nextPointIndex;
                        }
                        float chartBottom = bitmapHeight;
                        // Drops back to the bottom-right corner before closing, which seals the
                        // area under the last point.
                        fillPath.lineTo(width, chartBottom);
                        fillPath.close();
                        Paint fillPaint = new Paint(1);
                        fillPaint.setStyle(Paint.Style.FILL);
                        int paletteBase2 = Palette.base;
                        // Same RGB as the line, with a fixed partial alpha for the area fill.
                        fillPaint.setColor((argb & 16777215) | 1073741824);
                        // The fill is drawn before the stroke so the line stays on top.
                        canvas.drawPath(fillPath, fillPaint);
                        Paint strokePaint = new Paint(1);
                        strokePaint.setStyle(Paint.Style.STROKE);
                        strokePaint.setColor(argb);
                        // Stroke width grows with the bitmap height, e.g. 3 + 0.045 × 200 = 12 px
                        // for a 200 px tall chart.
                        strokePaint.setStrokeWidth((chartBottom * 0.045f) + 3.0f);
                        strokePaint.setStrokeCap(Paint.Cap.ROUND);
                        strokePaint.setStrokeJoin(Paint.Join.ROUND);
                        canvas.drawPath(linePath, strokePaint);
                    }
                }
                // The image is laid out at the dp chart height, not the pixel height of the
                // bitmap.
                CollectionsKt.image(new ImageProvider(bitmap), PaddingKt.height(new ContentBlock(AlignmentValue.DEFAULT), chartHeight), 0, composer, 48);
                composer.end(false);
            }
        } else {
            composer.startReplaceableGroup(472788000);
            Texts.text("Tap to connect", null, new TextStyle(((ThemeColors) composer.consume(MaterialTheme.LocalColors)).secondaryText, new FontSize(Helpers.sp(13)), null, 124), 0, composer, 6, 10);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
