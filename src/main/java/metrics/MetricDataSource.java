package metrics;

import android.content.Context;

/**
 * flow reads the goals store and hands this instance on to d9.p_2.
 */
public final class MetricDataSource {
    public final Context context;
    public final d9.p_2 flow;

    public MetricDataSource(Context context) {
        this.context = context;
        // Opening the store needs the delegate key in GoalsStore.properties.
        d9.i_2 upstream = GoalsStore.dataStore.a(context, GoalsStore.properties[0]).a.b();
        this.flow = new d9.p_2(upstream, this, 4);
    }
}
