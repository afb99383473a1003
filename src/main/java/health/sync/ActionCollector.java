package health.sync;

import android.os.Build;
import android.view.View;

import androidx.datastore.core.DataStoreImpl;

import androidx.health.connect.client.records.Record;

import java.time.LocalDateTime;
import java.time.Period;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.MotionDurationScale;

/**
 * Flow collector whose handling of each item depends on switching. captured is cast per case.
 */
public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int switching;
    public final Object captured;

    public ActionCollector(int switching, Object captured) {
        this.switching = switching;
        this.captured = captured;
    }

    @Override 
    public final Object emit(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.switching) {
            case 0:
                kotlin.Unit unit = (kotlin.Unit) obj;
                DataStoreImpl store = (DataStoreImpl) this.captured;
                // Nothing is done once the store has reached FinalFailureState.
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends.
                if (!(((androidx.datastore.core.DataStoreInMemoryCache) bridge.DataStoreImplBridge.getInMemoryCache(store)).getCurrentState() instanceof androidx.datastore.core.Final)) {
                    Object result = bridge.DataStoreImplBridge.readDataAndUpdateCache(store, true, completion);
                    if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Iterable<Record> iterable = (List<Record>) obj;
                androidx.health.connect.client.impl.platform.aggregate.ResultGroupedByPeriodAggregator aggregator = (androidx.health.connect.client.impl.platform.aggregate.ResultGroupedByPeriodAggregator) this.captured;
                for (Record record : iterable) {
                    aggregator.getClass();
                    Period period = (Period) bridge.ResultGroupedByPeriodAggregatorBridge.getBucketPeriod(aggregator);
                    androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange range = (androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange) bridge.ResultGroupedByPeriodAggregatorBridge.getTimeRange(aggregator);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
                    // Records that s8.a_2.i rejects against the whole range are skipped before any
                    // bucketing.
                    if (!androidx.health.connect.client.impl.platform.aggregate.AggregatorUtils.INSTANCE.contributesToAggregation$connect_client_release(record, range)) {
                        continue;
                    }
                    LocalDateTime localDateTimeMax = range.getStartTime();
                    LocalDateTime localDateTimeMin;
                    if (record instanceof androidx.health.connect.client.records.InstantaneousRecord) {
                        localDateTimeMin = bridge.ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, androidx.health.connect.client.impl.platform.TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((androidx.health.connect.client.records.InstantaneousRecord) record).getTime(), ((androidx.health.connect.client.records.InstantaneousRecord) record).getZoneOffset()));
                    } else if (record instanceof androidx.health.connect.client.records.IntervalRecord) {
                        localDateTimeMin = bridge.ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, androidx.health.connect.client.impl.platform.TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((androidx.health.connect.client.records.IntervalRecord) record).getStartTime(), ((androidx.health.connect.client.records.IntervalRecord) record).getStartZoneOffset()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    // The walk starts at the later of range.a and the mapped record start.
                    if (localDateTimeMax.compareTo(localDateTimeMin) < 0) {
                        localDateTimeMax = localDateTimeMin;
                    }
                    LocalDateTime localDateTime3;
                    if (record instanceof androidx.health.connect.client.records.InstantaneousRecord) {
                        // An x0_2 record ends where it starts, so it visits exactly one window.
                        localDateTime3 = localDateTimeMax;
                    } else if (record instanceof androidx.health.connect.client.records.IntervalRecord) {
                        localDateTime3 = bridge.ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, androidx.health.connect.client.impl.platform.TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((androidx.health.connect.client.records.IntervalRecord) record).getEndTime(), ((androidx.health.connect.client.records.IntervalRecord) record).getEndZoneOffset()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    LocalDateTime localDateTimePlus = localDateTimeMax;
                    // Steps by period while at or before the record's end and before range.b. With
                    // a 1-hour period, start 01:00 and end 02:30, keys 01:00 and 02:00 are visited
                    // and 03:00 is not.
                    while (localDateTimePlus.compareTo(localDateTime3) <= 0 && localDateTimePlus.compareTo(range.getEndTime()) < 0) {
                        LocalDateTime localDateTimePlus2 = localDateTimePlus.plus(period);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDateTimePlus2, "plus(...)");
                        LocalDateTime localDateTimeMin2 = (LocalDateTime) kotlin.comparisons.ComparisonsKt.minOf(localDateTimePlus2, range.getEndTime());
                        androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange range2 = new androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange(localDateTimePlus, localDateTimeMin2);
                        if (androidx.health.connect.client.impl.platform.aggregate.AggregatorUtils.INSTANCE.contributesToAggregation$connect_client_release(record, range2)) {
                            LinkedHashMap map = (LinkedHashMap) bridge.ResultGroupedByPeriodAggregatorBridge.getBucketProcessors(aggregator);
                            Object obj2 = map.get(localDateTimePlus);
                            // A bucket is created through aggregator.f only for a window the
                            // record actually matches. LinkedHashMap keeps keys in first-seen
                            // order.
                            if (obj2 == null) {
                                obj2 = (androidx.health.connect.client.impl.platform.aggregate.AggregationProcessor) ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) bridge.ResultGroupedByPeriodAggregatorBridge.getInitProcessor(aggregator)).invoke(range2);
                                map.put(localDateTimePlus, obj2);
                            }
                            ((androidx.health.connect.client.impl.platform.aggregate.AggregationProcessor) obj2).processRecord(record);
                        }
                        localDateTimePlus = localDateTimePlus.plus(period);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDateTimePlus, "plus(...)");
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.captured).element = obj;
                // Every call stores the value and throws, so collection stops at the first value
                // received.
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
            case 3:
                kotlin.Unit trigger = (kotlin.Unit) obj;
                androidx.compose.foundation.text.input.internal.ComposeInputMethodManager handwritingHost = (androidx.compose.foundation.text.input.internal.ComposeInputMethodManager) this.captured;
                // startStylusHandwriting exists only from API 34. On older devices the trigger is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingHost.startStylusHandwriting();
                }
                return kotlin.Unit.INSTANCE;
            default:
                float value = ((Number) obj).floatValue();
                MotionDurationScale sliderState = (MotionDurationScale) this.captured;
                bridge.MotionDurationScaleImplBridge.set_scaleFactor(sliderState, value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
