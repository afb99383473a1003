/*
 * Abstracts how a WindowMetrics is computed from a context and a density helper.
 */
package app.window.metrics;

import android.content.ContextWrapper;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;

public interface WindowMetricsProvider {
    WindowMetrics computeMetrics(ContextWrapper contextWrapper, DensityCompatHelper densityCompatHelper);
}
