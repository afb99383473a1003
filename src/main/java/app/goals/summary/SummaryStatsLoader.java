/*
 * Turns the latest per-metric daily history and the user's targets into a SummaryState. invoke
 * stores both maps in the fields of a new instance and runs invokeSuspend at once, which reads
 * them back; the body never suspends, so the result returns directly. A null history yields the
 * loading state. Otherwise one WeeklyStat is built for each metric in GoalDefaults.defaultGoals
 * that has at least one history point.
 */
package app.goals.summary;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import metrics.GoalDefaults;
import metrics.SeriesPoint;
import metrics.WeeklyStat;
import metrics.DataRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SummaryStatsLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Map history;
    public Map targets;

    public SummaryStatsLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Map historyMap = (Map) obj;
        Map targetMap = (Map) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call gives each emission its own history and targets fields.
        SummaryStatsLoader loader = new SummaryStatsLoader(3, continuation);
        loader.history = historyMap;
        loader.targets = targetMap;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map historyMap = this.history;
        Map targetMap = this.targets;
        ResultKt.throwOnFailure(obj);
        if (historyMap == null) {
            return new SummaryState(2);
        }
        // The summary follows the key order of the default-goal map; metrics that appear only in
        // the history map are ignored.
        Iterable keys = CollectionsKt.toList((Iterable) GoalDefaults.defaultGoals.keySet());
        ArrayList stats = new ArrayList();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            DataRequest metric = (DataRequest) iterator.next();
            List history = (List) historyMap.get(metric);
            WeeklyStat stat = null;
            if (history != null && !history.isEmpty()) {
                List last7 = CollectionsKt.takeLast(history, 7);
                // The previous window ends where the last seven points begin, and holds at most 7
                // points. With 20 points, last7 is indices 13..19 and prev7 is 6..12. With 10
                // points, prev7 is 0..2. With 5 points, idx clamps to 0, prev7 is empty and
                // previousAverage becomes 0.
                int idx = history.size() - 7;
                if (idx < 0) idx = 0;
                List prev7 = CollectionsKt.takeLast(CollectionsKt.take(history, idx), 7);

                ArrayList recentValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(last7, 10));
                Iterator recentIter = last7.iterator();
                while (recentIter.hasNext()) {
                    float value = ((SeriesPoint) recentIter.next()).value;
                    recentValues.add(Float.valueOf(value));
                }
                // This averages only the points present, so a history of 3 days averages those 3
                // values, not 7.
                float average = (float) CollectionsKt.averageOfFloat(recentValues);

                float previousAverage;
                if (prev7.isEmpty()) {
                    previousAverage = 0.0f;
                } else {
                    ArrayList previousValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(prev7, 10));
                    Iterator previousIter = prev7.iterator();
                    while (previousIter.hasNext()) {
                        float value = ((SeriesPoint) previousIter.next()).value;
                        previousValues.add(Float.valueOf(value));
                    }
                    previousAverage = (float) CollectionsKt.averageOfFloat(previousValues);
                }

                // A stored target must be a Float. getValue on the defaults never misses here,
                // because every metric comes from that map's keys.
                Object targetObj = targetMap.get(metric);
                float dailyTarget = (targetObj != null)
                    ? ((Float) targetObj).floatValue()
                    : ((Number) MapsKt.getValue(GoalDefaults.defaultGoals, metric)).floatValue();

                stat = new WeeklyStat(metric, last7, average, previousAverage, dailyTarget);
            }
            if (stat != null) {
                stats.add(stat);
            }
        }
        return new SummaryState(stats, false);
    }
}
