/*
 * Holds window bounds as a Bounds value together with a display density, builds a fresh Rect on
 * each read, and bases equality and hashing on both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package window.metrics

import android.graphics.Rect

import androidx.window.core.Bounds

/** Window bounds together with the display density. */
internal class WindowBoundsDensity(inputRect: Rect, density: Float) {
    private val bounds: Bounds = Bounds(
        inputRect.left, inputRect.top,
        inputRect.right, inputRect.bottom
    )

    private val density: Float

    /**
     * Each read returns a new Rect, so changing the returned object leaves the stored bounds
     * unchanged.
     */
    val androidBounds: Rect
        get() = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as WindowBoundsDensity
        return bounds == that.bounds && density == that.density
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }

    init {
        // The density field is declared without an initializer, so it gets its value here.
        this.density = density
    }
}
