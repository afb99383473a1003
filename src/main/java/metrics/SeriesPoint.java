package metrics;

import java.time.Instant;

import q8.k_2;

/**
 * value is compared with Float.compare, so NaN equals NaN but 0.0 does not equal -0.0.
 */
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
        return k_2.a(this.time, seriesPoint.time) && Float.compare(this.value, seriesPoint.value) == 0 && k_2.a(this.label, seriesPoint.label);
    }

    public final int hashCode() {
        // label is dereferenced in hashCode, so a null label throws here.
        return this.label.hashCode() + a3.q_2.a(this.value, this.time.hashCode() * 31, 31);
    }

    public final String toString() {
        return "SeriesPoint(time=" + this.time + ", value=" + this.value + ", label=" + this.label + ')';
    }
}
