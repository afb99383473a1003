package work;

import androidx.work.Operation;

public final class FailureState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FAILURE (");
        // error must not be null. A null message is printed as "null".
        sb2.append(error.getMessage());
        sb2.append(")");
        return sb2.toString();
    }
}
