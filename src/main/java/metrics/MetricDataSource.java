/*
 * Exposes goal targets as a flow built from the goals DataStore, with each emitted Preferences
 * converted by GoalTargets.
 */
package metrics;

import android.content.Context;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * targets reads the goals store and maps it through GoalTargets.
 */
public final class MetricDataSource {
    public final Context context;
    public final Flow targets;

    public MetricDataSource(Context context) {
        this.context = context;
        // properties[0] is the property reference the delegate expects, and the store is resolved
        // for this Context.
        Flow upstream = GoalsStore.dataStore.getValue(context, GoalsStore.properties[0]).getData();
        // FlowKt.map is lazy, so nothing is read from the store until the flow is collected.
        this.targets = FlowKt.map(upstream, new GoalTargets());
    }
}
