/*
 * Wraps a failure's throwable; for an error whose message is timeout, toString gives "FAILURE
 * (timeout)".
 */
package work;


public final class FailureState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FAILURE (");
        builder.append(error.getMessage());
        builder.append(")");
        return builder.toString();
    }
}
