package metrics;

/**
 * properties[0] is the delegate key that GoalsStore.dataStore needs to open the "heartwood_goals"
 * store.
 */
public abstract class GoalsStore {
    public static final w8.e_2[] properties;
    public static final d4.c_2 dataStore;

    static {
        q8.p_2 property = new q8.p_2(q8.b_2.d, GoalsStore.class, "goalsDataStore", "getGoalsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        q8.x_2.a.getClass();
        properties = new w8.e_2[]{property};
        dataStore = c7.u_2.B("heartwood_goals");
    }
}
