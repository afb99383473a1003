/*
 * Declares the preferences DataStore that holds goal settings. A context-delegated property is
 * built from a property reference plus a delegate, so callers fetch the store with
 * dataStore.getValue(context, properties[0]), as MetricDataSource does.
 */
package metrics;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import bridge.PreferencesDataStoreBridge;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class GoalsStore {
    public static final KProperty[] properties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;

    static {
        // The reference describes getGoalsDataStore(Context), which gives the delegate a KProperty
        // to be called with.
        PropertyReference1Impl property = new PropertyReference1Impl(CallableReference.NO_RECEIVER, GoalsStore.class, "goalsDataStore", "getGoalsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        // Index 0 is the only entry, and it is the one passed to getValue.
        properties = new KProperty[]{property};
        // The string "heartwood_goals" is the name the store is created under.
        dataStore = PreferencesDataStoreBridge.preferencesDataStore("heartwood_goals");
    }
}
