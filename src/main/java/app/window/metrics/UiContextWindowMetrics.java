/*
 * Computes window metrics from the current window of a WindowManager, taking both the bounds and
 * the density from the platform's WindowMetrics.
 */
package app.window.metrics;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;

public final class UiContextWindowMetrics implements WindowMetricsProvider {
    public static final UiContextWindowMetrics instance = new UiContextWindowMetrics();

    @Override
    public final WindowMetrics computeMetrics(ContextWrapper contextWrapper, DensityCompatHelper densityCompatHelper) {
        Intrinsics.checkNotNullParameter(densityCompatHelper, "densityCompatHelper");
        // Contexts that are not UI contexts fall back to the application's window manager
        WindowManager windowManager = contextWrapper.isUiContext() ? contextWrapper.getSystemService(WindowManager.class) : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // getCurrentWindowMetrics is queried a second time for density, so bounds and density come
        // from separate snapshots.
        return new WindowMetrics(bounds, windowManager.getCurrentWindowMetrics().getDensity());
    }
}
