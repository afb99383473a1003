package app.goals.summary;

import c8.p_2;

import d8.m_2;
import d8.n_2;
import d8.z_2;

import metrics.GoalDefaults;
import goals.GoalEntry;
import goals.GoalStat;
import goals.GoalType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SummaryStatsLoader extends i8.i_2 implements p8.f_2 {

    public Map history;
    public Map targets;

    public SummaryStatsLoader(int i, g8.c_2 continuation) {
        super(i, continuation);
    }

    @Override // p8.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        Map map = (Map) obj;
        Map map2 = (Map) obj2;
        g8.c_2 continuation = (g8.c_2) obj3;
        SummaryStatsLoader loader = new SummaryStatsLoader(3, continuation);
        loader.history = map;
        loader.targets = map2;
        return loader.r(p_2.a);
    }

    @Override
    public final Object r(Object obj) {
        Map map = this.history;
        Map map2 = this.targets;
        s8.a_2.K(obj);
        // A null history map gives the loading state and no stats.
        if (map == null) {
            return new SummaryState(2);
        }
        Iterable keys = m_2.S0((Iterable) GoalDefaults.defaultTargets.keySet());
        ArrayList arrayList = new ArrayList();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            GoalType unit = (GoalType) iterator.next();
            List history = (List) map.get(unit);
            GoalStat stat = null;
            // Goal types with no history entries get no stat, so they are left out of the list.
            if (history != null && !history.isEmpty()) {
                List last7 = m_2.P0(7, history);
                // Clamped at 0 so histories shorter than 7 entries still give a valid index.
                int idx = history.size() - 7;
                if (idx < 0) idx = 0;
                List prev7 = m_2.P0(7, m_2.O0(idx, history));

                ArrayList recentValues = new ArrayList(n_2.l0(last7, 10));
                Iterator iter1 = last7.iterator();
                while (iter1.hasNext()) {
                    float value = ((GoalEntry) iter1.next()).value;
                    recentValues.add(Float.valueOf(value));
                }
                // Example: values 2, 4 and 6 give an average of 4.0.
                float average = (float) m_2.s0(recentValues);

                float previousAverage;
                // With no earlier entries the previous average is 0.
                if (prev7.isEmpty()) {
                    previousAverage = 0.0f;
                } else {
                    ArrayList previousValues = new ArrayList(n_2.l0(prev7, 10));
                    Iterator iter2 = prev7.iterator();
                    while (iter2.hasNext()) {
                        float value = ((GoalEntry) iter2.next()).value;
                        previousValues.add(Float.valueOf(value));
                    }
                    previousAverage = (float) m_2.s0(previousValues);
                }

                // A target stored for the type wins over the default target.
                Object targetObj = map2.get(unit);
                float dailyTarget = (targetObj != null)
                    ? ((Float) targetObj).floatValue()
                    : ((Number) z_2.Q(unit, GoalDefaults.defaultTargets)).floatValue();

                GoalStat newStat = new GoalStat(unit, last7, average, previousAverage, dailyTarget);
                stat = newStat;
            }
            if (stat != null) {
                arrayList.add(stat);
            }
        }
        return new SummaryState(arrayList, false);
    }
}
