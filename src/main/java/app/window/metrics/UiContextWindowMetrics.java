package app.window.metrics;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import q8.Intrinsics;

import z6.WindowBoundsDensity;

public final class UiContextWindowMetrics implements WindowMetricsProvider {
    public static final UiContextWindowMetrics instance = new UiContextWindowMetrics();

    @Override
    // app.window.metrics.WindowMetricsProvider
    public final WindowBoundsDensity computeMetrics(ContextWrapper contextWrapper, DensityCompatHelper densityCompatHelper) {
        Intrinsics.e(densityCompatHelper, "densityCompatHelper");
        // Contexts that are not UI contexts fall back to the application's window manager
        WindowManager windowManager = contextWrapper.isUiContext() ? contextWrapper.getSystemService(WindowManager.class) : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Intrinsics.d(bounds, "getBounds(...)");
        // Density is read from a second current-metrics query, not from the resources.
        return new WindowBoundsDensity(bounds, windowManager.getCurrentWindowMetrics().getDensity());
    }
}
