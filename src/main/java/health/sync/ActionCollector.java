package health.sync;

import android.os.Build;
import android.view.View;

import health.sync.i0_2;

import j5.p1_2;

import java.time.LocalDateTime;
import java.time.Period;
import java.util.LinkedHashMap;
import java.util.List;

import l2.x1_2;

/**
 * Flow collector whose handling of each item depends on switching. captured is cast per case.
 */
public final class ActionCollector implements d9.j_2 {
    public final int switching;
    public final Object captured;

    public ActionCollector(int switching, Object captured) {
        this.switching = switching;
        this.captured = captured;
    }

    @Override 
    public final Object c(Object obj, g8.c_2 completion) {
        switch (this.switching) {
            case 0:
                c8.p_2 unit = (c8.p_2) obj;
                i0_2 store = (i0_2) this.captured;
                // Nothing is done once the store has reached FinalFailureState.
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends.
                if (!(store.h.l() instanceof FinalFailureState)) {
                    Object result = i0_2.f(store, true, completion);
                    if (result == h8.a_2.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return c8.p_2.a;
            case 1:
                Iterable<p1_2> iterable = (List<p1_2>) obj;
                k7.i_2 aggregator = (k7.i_2) this.captured;
                for (p1_2 record : iterable) {
                    aggregator.getClass();
                    Period period = (Period) aggregator.e;
                    d5.p_2 range = (d5.p_2) aggregator.d;
                    q8.k_2.e(record, "record");
                    // Records that s8.a_2.i rejects against the whole range are skipped before any
                    // bucketing.
                    if (!s8.a_2.i(record, range)) {
                        continue;
                    }
                    LocalDateTime localDateTimeMax = range.a;
                    LocalDateTime localDateTimeMin;
                    if (record instanceof j5.x0_2) {
                        localDateTimeMin = aggregator.i(c7.u_2.G(((j5.x0_2) record).d(), ((j5.x0_2) record).g()));
                    } else if (record instanceof j5.z0_2) {
                        localDateTimeMin = aggregator.i(c7.u_2.G(((j5.z0_2) record).c(), ((j5.z0_2) record).h()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    // The walk starts at the later of range.a and the mapped record start.
                    if (localDateTimeMax.compareTo(localDateTimeMin) < 0) {
                        localDateTimeMax = localDateTimeMin;
                    }
                    LocalDateTime localDateTime3;
                    if (record instanceof j5.x0_2) {
                        // An x0_2 record ends where it starts, so it visits exactly one window.
                        localDateTime3 = localDateTimeMax;
                    } else if (record instanceof j5.z0_2) {
                        localDateTime3 = aggregator.i(c7.u_2.G(((j5.z0_2) record).b(), ((j5.z0_2) record).f()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    LocalDateTime localDateTimePlus = localDateTimeMax;
                    // Steps by period while at or before the record's end and before range.b. With
                    // a 1-hour period, start 01:00 and end 02:30, keys 01:00 and 02:00 are visited
                    // and 03:00 is not.
                    while (localDateTimePlus.compareTo(localDateTime3) <= 0 && localDateTimePlus.compareTo(range.b) < 0) {
                        LocalDateTime localDateTimePlus2 = localDateTimePlus.plus(period);
                        q8.k_2.d(localDateTimePlus2, "plus(...)");
                        LocalDateTime localDateTimeMin2 = (LocalDateTime) a.a_2.K(localDateTimePlus2, range.b);
                        d5.p_2 range2 = new d5.p_2(localDateTimePlus, localDateTimeMin2);
                        if (s8.a_2.i(record, range2)) {
                            LinkedHashMap map = (LinkedHashMap) aggregator.g;
                            Object obj2 = map.get(localDateTimePlus);
                            // A bucket is created through aggregator.f only for a window the
                            // record actually matches. LinkedHashMap keeps keys in first-seen
                            // order.
                            if (obj2 == null) {
                                obj2 = (d5.g_2) ((p8.c_2) (q8.l_2) aggregator.f).i(range2);
                                map.put(localDateTimePlus, obj2);
                            }
                            ((d5.g_2) obj2).b(record);
                        }
                        localDateTimePlus = localDateTimePlus.plus(period);
                        q8.k_2.d(localDateTimePlus, "plus(...)");
                    }
                }
                return c8.p_2.a;
            case 2:
                ((q8.w_2) this.captured).d = obj;
                // Every call stores the value and throws, so collection stops at the first value
                // received.
                throw new e9.a_2(this);
            case 3:
                c8.p_2 trigger = (c8.p_2) obj;
                l0.l_2 handwritingHost = (l0.l_2) this.captured;
                // startStylusHandwriting exists only from API 34. On older devices the trigger is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingHost.g().startStylusHandwriting((View) handwritingHost.a);
                }
                return c8.p_2.a;
            default:
                float value = ((Number) obj).floatValue();
                x1_2 sliderState = (x1_2) this.captured;
                sliderState.f.h(value);
                return c8.p_2.a;
        }
    }
}
