package metrics;

/**
 * Writes one metric's goal into the preferences under the key "goal_" plus the metric key.
 */
public final class SetGoalAction extends i8.i_2 implements p8.e_2 {
    public final MetricDataSource store;
    public final DataRequest metric;
    public final float value;
    public Object preferences;

    public SetGoalAction(MetricDataSource store, DataRequest metric, float value, g8.c_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.metric = metric;
        this.value = value;
    }

    @Override // p8.e_2
    public final Object g(Object obj, Object obj2) {
        // o makes a fresh copy bound to the preferences, and that copy runs, so this instance
        // keeps its state.
        SetGoalAction setGoalAction = (SetGoalAction) o((g8.c_2) obj2, (e4.b_2) obj);
        c8.p_2 unit = c8.p_2.a;
        setGoalAction.r(unit);
        return unit;
    }

    @Override
    public final g8.c_2 o(g8.c_2 continuation, Object obj) {
        DataRequest metric = this.metric;
        float value = this.value;
        SetGoalAction setGoalAction = new SetGoalAction(this.store, metric, value, continuation);
        setGoalAction.preferences = obj;
        return setGoalAction;
    }

    @Override
    public final Object r(Object obj) {
        e4.b_2 preferences = (e4.b_2) this.preferences;
        s8.a_2.K(obj);
        this.store.getClass();
        // For example, a metric key of "steps" produces "goal_steps".
        String name = "goal_".concat(this.metric.key);
        q8.k_2.e(name, "name");
        e4.d_2 key = new e4.d_2(name);
        Float value = new Float(this.value);
        preferences.getClass();
        // The goal is written as a Float, so readers must ask for a float under the same key.
        preferences.e(key, value);
        return c8.p_2.a;
    }
}
