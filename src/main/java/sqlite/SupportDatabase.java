package sqlite;

import java.io.Closeable;

/**
 * Closing the object releases the underlying database.
 */
public interface SupportDatabase extends Closeable {
    t6.b_2 getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
