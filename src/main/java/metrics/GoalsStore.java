package metrics;

/**
 * properties[0] is the delegate key that GoalsStore.dataStore needs to open the "heartwood_goals"
 * store.
 */
public abstract class GoalsStore {
    public static final kotlin.reflect.KProperty[] properties;
    public static final kotlin.properties.ReadOnlyProperty<android.content.Context, androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> dataStore;

    static {
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.CallableReference.NO_RECEIVER, GoalsStore.class, "goalsDataStore", "getGoalsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        kotlin.jvm.internal.Reflection.property1(property);
        properties = new kotlin.reflect.KProperty[]{property};
        dataStore = bridge.PreferencesDataStoreBridge.preferencesDataStore("heartwood_goals");
    }
}
