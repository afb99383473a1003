/*
 * Pairs two strings, primary and secondary, as one row, with value-based equality, hashing and
 * text form.
 */
package metrics;

import kotlin.jvm.internal.Intrinsics;

public final class RecordRow {
    public final String primary;
    public final String secondary;

    public RecordRow(String primary, String secondary) {
        // Both are rejected when null, so equals and hashCode never meet a null field.
        Intrinsics.checkNotNullParameter(primary, "primary");
        Intrinsics.checkNotNullParameter(secondary, "secondary");
        this.primary = primary;
        this.secondary = secondary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordRow)) {
            return false;
        }
        RecordRow recordRow = (RecordRow) obj;
        return Intrinsics.areEqual(this.primary, recordRow.primary) && Intrinsics.areEqual(this.secondary, recordRow.secondary);
    }

    public final int hashCode() {
        // The result is primary.hashCode()*31 + secondary.hashCode(). For example, "a" (97) and
        // "b" (98) give 97*31+98 = 3105.
        return this.secondary.hashCode() + (this.primary.hashCode() * 31);
    }

    public final String toString() {
        return "RecordRow(primary=" + this.primary + ", secondary=" + this.secondary + ')';
    }
}
