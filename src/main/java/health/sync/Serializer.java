package health.sync;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.UncloseableOutputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import java.io.FileInputStream;

public interface Serializer {
    /**
     * readFrom and writeTo declare checked exceptions that every caller must handle or pass on.
     */
    public Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    public Object defaultValue();

    public void writeTo(Object obj, UncloseableOutputStream writeScope) throws CodedOutputStream.OutOfSpaceException;
}
