/*
 * Suspend lambda used as an edit block on goal preferences. It writes a float goal for one metric
 * under the key "goal_" + metric.key. invoke builds a bound copy through create and runs that
 * copy's invokeSuspend straight away, which returns without suspending.
 */
package metrics;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetGoalAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MetricDataSource store;
    public final DataRequest metric;
    public final float value;
    /**
     * Set only by create, so it is null on an instance that create did not make.
     */
    public Object preferences;

    public SetGoalAction(MetricDataSource store, DataRequest metric, float value, Continuation continuation) {
        // Arity 2 covers the preferences argument and the continuation.
        super(2, continuation);
        this.store = store;
        this.metric = metric;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy bound to the preferences, and that copy runs, so this instance
        // keeps its state.
        SetGoalAction setGoalAction = (SetGoalAction) create((MutablePreferences) obj, (Continuation) obj2);
        // The copy's own return value is dropped; invoke always returns Unit.
        Unit unit = Unit.INSTANCE;
        setGoalAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DataRequest metric = this.metric;
        float value = this.value;
        SetGoalAction setGoalAction = new SetGoalAction(this.store, metric, value, continuation);
        setGoalAction.preferences = obj;
        return setGoalAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // If the resume value is a failed kotlin.Result, its exception is rethrown here, before
        // any write.
        ResultKt.throwOnFailure(obj);
        // Acts only as a null check on store; the result is unused.
        this.store.getClass();
        // For example, a metric whose key is "steps" is stored under "goal_steps".
        String name = "goal_".concat(this.metric.key);
        Intrinsics.checkNotNullParameter(name, "name");
        Preferences.Key key = new Preferences.Key(name);
        Float value = new Float(this.value);
        preferences.getClass();
        // Setting replaces any goal already stored under the same key.
        preferences.set(key, value);
        return Unit.INSTANCE;
    }
}
