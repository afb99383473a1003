package metrics

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey

/** The map of [MetricDataSource.targets]: each metric's stored Float `goal_<key>`. */
class GoalTargets : suspend (Preferences) -> Map<DataRequest, Float> {
    override suspend fun invoke(preferences: Preferences): Map<DataRequest, Float> =
        DataRequest.all.mapNotNull { metric -> preferences[floatPreferencesKey("goal_" + metric.key)]?.let { metric to it } }.toMap()
}

/** Stores [metric]'s daily goal: runs [SetGoalAction] through the goals DataStore's edit. */
suspend fun MetricDataSource.setGoal(metric: DataRequest, value: Float) {
    val store = GoalsStore.dataStore.getValue(context, GoalsStore.properties[0])
    @Suppress("UNCHECKED_CAST")
    store.edit(SetGoalAction(this, metric, value, null) as suspend (MutablePreferences) -> Unit)
}
