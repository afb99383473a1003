package sqlite;

import android.content.Context;

import q8.k_2;

/**
 * Options passed to OpenHelperFactory.create; callback may not be null, but context and name are
 * not checked.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final b2.a_2 callback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public DatabaseConfiguration(Context context, String name, b2.a_2 callback, boolean primaryFlag, boolean secondaryFlag) {
        k_2.e(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
