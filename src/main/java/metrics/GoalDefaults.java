package metrics;

import java.util.LinkedHashMap;

import c8.h_2;

import d8.z_2;

/**
 * Starting goals per metric, for example 10000 steps or 30 for exercise; LinkedHashMap keeps the
 * order they are declared in.
 */
public abstract class GoalDefaults {
    public static final LinkedHashMap defaultGoals;

    static {
        h_2[] goals = {new h_2(DataRequest.STEPS, Float.valueOf(10000.0f)), new h_2(DataRequest.CALORIES, Float.valueOf(500.0f)), new h_2(DataRequest.EXERCISE, Float.valueOf(30.0f)), new h_2(DataRequest.DISTANCE, Float.valueOf(5.0f)), new h_2(DataRequest.HYDRATION, Float.valueOf(2.0f)), new h_2(DataRequest.FLOORS, Float.valueOf(10.0f))};
        // z_2.R(6) sizes the map for its six entries.
        LinkedHashMap map = new LinkedHashMap<>(z_2.R(6));
        z_2.V(map, goals);
        defaultGoals = map;
    }
}
