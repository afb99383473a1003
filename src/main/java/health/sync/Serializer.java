package health.sync;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.UncloseableOutputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

public interface Serializer {
    /**
     * readFrom and writeTo declare checked exceptions that every caller must handle or pass on.
     */
    public java.lang.Object readFrom(java.io.FileInputStream fileInputStream) throws CorruptionException;

    public java.lang.Object defaultValue();

    public void writeTo(java.lang.Object obj, UncloseableOutputStream writeScope) throws CodedOutputStream.OutOfSpaceException;
}
