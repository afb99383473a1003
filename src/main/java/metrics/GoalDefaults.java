/*
 * Holds the default goal value for each of six metrics in a map that iterates in the order the
 * metrics are listed: steps, calories, exercise, distance, hydration, floors.
 */
package metrics;

import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class GoalDefaults {
    public static final LinkedHashMap<DataRequest, Float> defaultGoals;

    static {
        // The order of this array fixes the map's iteration order, because LinkedHashMap keeps
        // insertion order.
        Pair[] goals = {new Pair(DataRequest.STEPS, Float.valueOf(10000.0f)), new Pair(DataRequest.CALORIES, Float.valueOf(500.0f)), new Pair(DataRequest.EXERCISE, Float.valueOf(30.0f)), new Pair(DataRequest.DISTANCE, Float.valueOf(5.0f)), new Pair(DataRequest.HYDRATION, Float.valueOf(2.0f)), new Pair(DataRequest.FLOORS, Float.valueOf(10.0f))};
        // MapsKt.mapCapacity(6) sizes the map for its six entries.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(6));
        // If a metric appeared twice, its later value would replace the earlier one but keep the
        // first position.
        MapsKt.putAll(map, goals);
        defaultGoals = map;
    }
}
