package metrics;

/**
 * Writes one metric's goal into the preferences under the key "goal_" plus the metric key.
 */
public final class SetGoalAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MetricDataSource store;
    public final DataRequest metric;
    public final float value;
    public Object preferences;

    public SetGoalAction(MetricDataSource store, DataRequest metric, float value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.metric = metric;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy bound to the preferences, and that copy runs, so this instance
        // keeps its state.
        SetGoalAction setGoalAction = (SetGoalAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setGoalAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DataRequest metric = this.metric;
        float value = this.value;
        SetGoalAction setGoalAction = new SetGoalAction(this.store, metric, value, continuation);
        setGoalAction.preferences = obj;
        return setGoalAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        kotlin.ResultKt.throwOnFailure(obj);
        this.store.getClass();
        // For example, a metric key of "steps" produces "goal_steps".
        String name = "goal_".concat(this.metric.key);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        androidx.datastore.preferences.core.Preferences.Key key = new androidx.datastore.preferences.core.Preferences.Key(name);
        Float value = new Float(this.value);
        preferences.getClass();
        // The goal is written as a Float, so readers must ask for a float under the same key.
        preferences.set(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
