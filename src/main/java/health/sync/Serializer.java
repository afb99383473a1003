package health.sync;

import health.sync.b_2;
import health.sync.e1_2;

public interface Serializer {
    /**
     * readFrom and write declare checked exceptions that every caller must handle or pass on.
     */
    public java.lang.Object readFrom(java.io.FileInputStream fileInputStream) throws b_2;

    public java.lang.Object defaultValue();

    public void write(java.lang.Object obj, e1_2 writeScope) throws androidx.datastore.preferences.protobuf.k_2;
}
