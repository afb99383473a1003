package sqlite;

import java.io.Closeable;

/**
 * Closing the object releases the underlying database.
 */
public interface OpenHelper extends Closeable {
    androidx.sqlite.db.SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
