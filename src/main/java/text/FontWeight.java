/*
 * Font weight fixed at 700. Every FontWeight equals every other one and hashes as
 * Integer.hashCode(700).
 */
package text;

public final class FontWeight {

    public final boolean equals(Object obj) {
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        ((FontWeight) obj).getClass();
        // Always true, so any two instances are equal.
        return 700 == 700;
    }

    public final int hashCode() {
        return Integer.hashCode(700);
    }

    public final String toString() {
        return "FontWeight(value=700)";
    }
}
