/*
 * Describes a successful work result holding output data, with equality and hashing based on that
 * data and the class.
 */
package work;

import androidx.work.Data;

public final class Success {
    public final Data outputData;

    public Success(Data outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Objects of other classes never match, even when they hold equal data.
        if (o == null || Success.class != o.getClass()) return false;
        Success success = (Success) o;
        return outputData.equals(success.outputData);
    }

    @Override
    public final int hashCode() {
        // The class-name hash is multiplied by 31 and added to the data hash.
        return outputData.hashCode() + (Success.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Success {mOutputData=");
        builder.append(outputData);
        builder.append('}');
        return builder.toString();
    }
}
