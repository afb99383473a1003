/*
 * A closeable handle that supplies a SupportSQLiteDatabase and switches write-ahead logging.
 */
package sqlite;

import java.io.Closeable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper extends Closeable {
    SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
