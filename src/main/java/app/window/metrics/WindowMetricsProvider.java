package app.window.metrics;

import android.content.ContextWrapper;

import z6.WindowBoundsDensity;

public interface WindowMetricsProvider {
    /**
     * Returns the current window bounds paired with the density to scale them by.
     */
    WindowBoundsDensity computeMetrics(ContextWrapper contextWrapper, DensityCompatHelper densityCompatHelper);
}
