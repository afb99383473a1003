/*
 * Describes a failed work result that carries empty output data and has value equality on that
 * data.
 */
package work;

import androidx.work.Data;

public final class Failure {
    public final Data outputData;

    public Failure() {
        // The output is always Data.EMPTY, so any two Failure instances compare equal and share
        // one hash code.
        this.outputData = Data.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Failure.class != o.getClass()) return false;
        Failure failure = (Failure) o;
        return outputData.equals(failure.outputData);
    }

    @Override
    public final int hashCode() {
        return outputData.hashCode() + (Failure.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces "Failure {mOutputData=", then the data's own string form, then a closing brace.
        StringBuilder builder = new StringBuilder("Failure {mOutputData=");
        builder.append(outputData);
        builder.append('}');
        return builder.toString();
    }
}
