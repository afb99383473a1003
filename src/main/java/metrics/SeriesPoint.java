/*
 * One point of a series: an Instant, a float value and a label. Equality, hashing and text form
 * cover all three fields.
 */
package metrics;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesPoint {
    public final Instant time;
    public final float value;
    public final String label;

    public SeriesPoint(Instant time, float value, String label) {
        this.time = time;
        this.value = value;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesPoint)) {
            return false;
        }
        SeriesPoint seriesPoint = (SeriesPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Intrinsics.areEqual(this.time, seriesPoint.time) && Float.compare(this.value, seriesPoint.value) == 0 && Intrinsics.areEqual(this.label, seriesPoint.label);
    }

    public final int hashCode() {
        // Float.hashCode follows the same bit-level rule as Float.compare, so points that compare
        // equal also hash equally.
        return this.label.hashCode() + (this.time.hashCode() * 31 + Float.hashCode(this.value)) * 31;
    }

    public final String toString() {
        return "SeriesPoint(time=" + this.time + ", value=" + this.value + ", label=" + this.label + ')';
    }
}
