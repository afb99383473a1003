/*
 * Marks a retry result with no data; every Retry equals every other Retry, and all of them share
 * the class-name hash.
 */
package work;

public final class Retry {

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        return o != null && Retry.class == o.getClass();
    }

    @Override
    public int hashCode() {
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
