package health.sync;

import android.os.Build;

import androidx.datastore.core.DataStoreImpl;

import androidx.health.connect.client.records.Record;

import java.time.LocalDateTime;
import java.time.Period;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.MotionDurationScale;

/**
 * Flow collector whose handling of each item depends on kind. captured is cast per case.
 */
public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final Object captured;

    public ActionCollector(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override 
    public final Object emit(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                DataStoreImpl store = (DataStoreImpl) this.captured;
                // Nothing is done once the store has reached Final.
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends.
                if (!(((androidx.datastore.core.DataStoreInMemoryCache) bridge.DataStoreImplBridge.getInMemoryCache(store)).getCurrentState() instanceof androidx.datastore.core.Final)) {
                    Object result = bridge.DataStoreImplBridge.readDataAndUpdateCache(store, true, completion);
                    if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Iterable<Record> records = (List<Record>) obj;
                androidx.health.connect.client.impl.platform.aggregate.ResultGroupedByPeriodAggregator aggregator = (androidx.health.connect.client.impl.platform.aggregate.ResultGroupedByPeriodAggregator) this.captured;
                for (Record record : records) {
                    aggregator.getClass();
                    Period period = (Period) bridge.ResultGroupedByPeriodAggregatorBridge.getBucketPeriod(aggregator);
                    androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange range = (androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange) bridge.ResultGroupedByPeriodAggregatorBridge.getTimeRange(aggregator);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
                    // Records that AggregatorUtils.contributesToAggregation rejects against the whole range are skipped before any
                    // bucketing.
                    if (!androidx.health.connect.client.impl.platform.aggregate.AggregatorUtils.INSTANCE.contributesToAggregation$connect_client_release(record, range)) {
                        continue;
                    }
                    LocalDateTime firstBucketStart = range.getStartTime();
                    LocalDateTime recordBucketStart;
                    if (record instanceof androidx.health.connect.client.records.InstantaneousRecord) {
                        recordBucketStart = bridge.ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, androidx.health.connect.client.impl.platform.TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((androidx.health.connect.client.records.InstantaneousRecord) record).getTime(), ((androidx.health.connect.client.records.InstantaneousRecord) record).getZoneOffset()));
                    } else if (record instanceof androidx.health.connect.client.records.IntervalRecord) {
                        recordBucketStart = bridge.ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, androidx.health.connect.client.impl.platform.TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((androidx.health.connect.client.records.IntervalRecord) record).getStartTime(), ((androidx.health.connect.client.records.IntervalRecord) record).getStartZoneOffset()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    // The walk starts at the later of range.startTime and the mapped record start.
                    if (firstBucketStart.compareTo(recordBucketStart) < 0) {
                        firstBucketStart = recordBucketStart;
                    }
                    LocalDateTime lastBucketStart;
                    if (record instanceof androidx.health.connect.client.records.InstantaneousRecord) {
                        // An InstantaneousRecord ends where it starts, so it visits exactly one window.
                        lastBucketStart = firstBucketStart;
                    } else if (record instanceof androidx.health.connect.client.records.IntervalRecord) {
                        lastBucketStart = bridge.ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, androidx.health.connect.client.impl.platform.TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((androidx.health.connect.client.records.IntervalRecord) record).getEndTime(), ((androidx.health.connect.client.records.IntervalRecord) record).getEndZoneOffset()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    LocalDateTime bucketStart = firstBucketStart;
                    // Steps by period while at or before the record's end and before range.endTime. With
                    // a 1-hour period, start 01:00 and end 02:30, keys 01:00 and 02:00 are visited
                    // and 03:00 is not.
                    while (bucketStart.compareTo(lastBucketStart) <= 0 && bucketStart.compareTo(range.getEndTime()) < 0) {
                        LocalDateTime nextBucketStart = bucketStart.plus(period);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextBucketStart, "plus(...)");
                        LocalDateTime bucketEnd = (LocalDateTime) kotlin.comparisons.ComparisonsKt.minOf(nextBucketStart, range.getEndTime());
                        androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange bucketRange = new androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange(bucketStart, bucketEnd);
                        if (androidx.health.connect.client.impl.platform.aggregate.AggregatorUtils.INSTANCE.contributesToAggregation$connect_client_release(record, bucketRange)) {
                            LinkedHashMap bucketProcessors = (LinkedHashMap) bridge.ResultGroupedByPeriodAggregatorBridge.getBucketProcessors(aggregator);
                            Object processor = bucketProcessors.get(bucketStart);
                            // A bucket is created through aggregator.initProcessor only for a window the
                            // record actually matches. LinkedHashMap keeps keys in first-seen
                            // order.
                            if (processor == null) {
                                processor = (androidx.health.connect.client.impl.platform.aggregate.AggregationProcessor) ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) bridge.ResultGroupedByPeriodAggregatorBridge.getInitProcessor(aggregator)).invoke(bucketRange);
                                bucketProcessors.put(bucketStart, processor);
                            }
                            ((androidx.health.connect.client.impl.platform.aggregate.AggregationProcessor) processor).processRecord(record);
                        }
                        bucketStart = bucketStart.plus(period);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bucketStart, "plus(...)");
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
                androidx.compose.foundation.text.input.internal.ComposeInputMethodManager inputMethodManager = (androidx.compose.foundation.text.input.internal.ComposeInputMethodManager) this.captured;
                // startStylusHandwriting exists only from API 34. On older devices the trigger is
                // ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    inputMethodManager.startStylusHandwriting();
                }
                return kotlin.Unit.INSTANCE;
            default:
                float value = ((Number) obj).floatValue();
                MotionDurationScale scale = (MotionDurationScale) this.captured;
                bridge.MotionDurationScaleImplBridge.set_scaleFactor(scale, value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
