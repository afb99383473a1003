/*
 * Computes window metrics from the current window bounds of the context's WindowManager and the
 * density in the context's resources.
 */
package app.window.metrics;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;

public final class BasicWindowMetrics implements WindowMetricsProvider {
    /**
     * The three instances are identical and hold no state, so each gives the same result.
     */
    public static final BasicWindowMetrics defaultMetrics = new BasicWindowMetrics();
    public static final BasicWindowMetrics alternateMetrics = new BasicWindowMetrics();
    public static final BasicWindowMetrics fallbackMetrics = new BasicWindowMetrics();

    @Override
    public WindowMetrics computeMetrics(ContextWrapper contextWrapper, DensityCompatHelper densityCompatHelper) {
        // densityCompatHelper is checked for null but never read; contextWrapper is not checked.
        Intrinsics.checkNotNullParameter(densityCompatHelper, "densityCompatHelper");
        WindowManager windowManager = contextWrapper.getSystemService(WindowManager.class);
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        // getCurrentWindowMetrics exists only from API 30, so this provider needs at least that
        // level.
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        return new WindowMetrics(bounds, density);
    }
}
