/*
 * Holds the settings handed to OpenHelperFactory.create: context, database name, open-helper
 * callback and two flags. All fields are fixed at construction.
 */
package sqlite;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /**
     * Flag handed on to the helper as given; nothing in this class reads it.
     */
    public final boolean useNoBackupDirectory;
    /**
     * Flag handed on unchanged; this class only stores it.
     */
    public final boolean allowDataLossOnRecovery;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // Only callback is checked; context and name are stored as given, including null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
