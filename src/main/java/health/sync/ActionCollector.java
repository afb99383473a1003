/*
 * Handles each flow item in one of five branches picked by kind: refreshing a DataStore's cache
 * unless its state is Final, spreading a list of health records over the period buckets of an
 * aggregator, capturing the first item and aborting the flow, starting stylus handwriting on newer
 * platform releases, or setting a motion duration scale factor. captured is fixed at construction
 * and cast to the type the chosen branch expects, so a kind paired with the wrong captured type
 * fails with ClassCastException on the first emit. Branches return Unit, except that case 0 can
 * pass back COROUTINE_SUSPENDED and case 2 always throws.
 */
package health.sync;

import android.os.Build;

import androidx.datastore.core.DataStoreImpl;

import androidx.health.connect.client.records.Record;

import java.time.LocalDateTime;
import java.time.Period;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.MotionDurationScale;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.Final;
import androidx.health.connect.client.impl.platform.TimeExtensionsKt;
import androidx.health.connect.client.impl.platform.aggregate.AggregationProcessor;
import androidx.health.connect.client.impl.platform.aggregate.AggregatorUtils;
import androidx.health.connect.client.impl.platform.aggregate.LocalTimeRange;
import androidx.health.connect.client.impl.platform.aggregate.ResultGroupedByPeriodAggregator;
import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.IntervalRecord;
import bridge.DataStoreImplBridge;
import bridge.MotionDurationScaleImplBridge;
import bridge.ResultGroupedByPeriodAggregatorBridge;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Flow collector whose handling of each item depends on kind. captured is cast per case.
 */
public final class ActionCollector implements FlowCollector {
    /**
     * Values 0 to 3 select their own branch; any other value, negative ones included, falls to the
     * scale-factor branch.
     */
    public final int kind;
    public final Object captured;

    public ActionCollector(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * completion is used only by case 0, which hands it to the suspending read; every other branch
     * finishes without suspending.
     */
    @Override
    public final Object emit(Object obj, Continuation completion) {
        switch (this.kind) {
            case 0:
                DataStoreImpl store = (DataStoreImpl) this.captured;
                // Nothing is done once the store has reached Final.
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends.
                if (!(((DataStoreInMemoryCache) DataStoreImplBridge.getInMemoryCache(store)).getCurrentState() instanceof Final)) {
                    // completion goes straight to the read, so when it suspends, the read's result
                    // resumes the caller directly and emit is not re-entered.
                    Object result = DataStoreImplBridge.readDataAndUpdateCache(store, true, completion);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // obj must be a List of Record; each emission is one batch, and its records are
                // bucketed in list order.
                Iterable<Record> records = (List<Record>) obj;
                ResultGroupedByPeriodAggregator aggregator = (ResultGroupedByPeriodAggregator) this.captured;
                for (Record record : records) {
                    aggregator.getClass();
                    // Period and range are read from the aggregator again for every record rather
                    // than once per batch.
                    Period period = (Period) ResultGroupedByPeriodAggregatorBridge.getBucketPeriod(aggregator);
                    LocalTimeRange range = (LocalTimeRange) ResultGroupedByPeriodAggregatorBridge.getTimeRange(aggregator);
                    // A null element fails here, before any bucket is touched.
                    Intrinsics.checkNotNullParameter(record, "record");
                    // Records that AggregatorUtils.contributesToAggregation rejects against the whole range are skipped before any
                    // bucketing.
                    if (!AggregatorUtils.INSTANCE.contributesToAggregation$connect_client_release(record, range)) {
                        continue;
                    }
                    LocalDateTime firstBucketStart = range.getStartTime();
                    LocalDateTime recordBucketStart;
                    if (record instanceof InstantaneousRecord) {
                        // An instantaneous record is placed by its single time, converted through
                        // toLocalTimeWithDefaultZoneFallback with its own zone offset and then
                        // mapped to a bucket key.
                        recordBucketStart = ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((InstantaneousRecord) record).getTime(), ((InstantaneousRecord) record).getZoneOffset()));
                    } else if (record instanceof IntervalRecord) {
                        // An interval record is placed by its start time and start offset.
                        recordBucketStart = ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((IntervalRecord) record).getStartTime(), ((IntervalRecord) record).getStartZoneOffset()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    // The walk starts at the later of range.startTime and the mapped record start.
                    if (firstBucketStart.compareTo(recordBucketStart) < 0) {
                        firstBucketStart = recordBucketStart;
                    }
                    LocalDateTime lastBucketStart;
                    if (record instanceof InstantaneousRecord) {
                        // An InstantaneousRecord ends where it starts, so it visits exactly one window.
                        lastBucketStart = firstBucketStart;
                    } else if (record instanceof IntervalRecord) {
                        // The last key is the bucket holding the interval's end, converted with
                        // the end offset. The per-window check below still skips a window the
                        // record does not actually reach.
                        lastBucketStart = ResultGroupedByPeriodAggregatorBridge.getBucketStartTime(aggregator, TimeExtensionsKt.toLocalTimeWithDefaultZoneFallback(((IntervalRecord) record).getEndTime(), ((IntervalRecord) record).getEndZoneOffset()));
                    } else {
                        throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                    }
                    LocalDateTime bucketStart = firstBucketStart;
                    // Steps by period while at or before the record's end and before range.endTime. With
                    // a 1-hour period, start 01:00 and end 02:30, keys 01:00 and 02:00 are visited
                    // and 03:00 is not.
                    while (bucketStart.compareTo(lastBucketStart) <= 0 && bucketStart.compareTo(range.getEndTime()) < 0) {
                        // nextBucketStart only bounds this window; the loop variable advances
                        // separately at the bottom.
                        LocalDateTime nextBucketStart = bucketStart.plus(period);
                        Intrinsics.checkNotNullExpressionValue(nextBucketStart, "plus(...)");
                        // The last window is clipped to range.endTime. With the range ending at
                        // 10:30 and a 1-hour period, the 10:00 window runs from 10:00 to 10:30
                        // instead of to 11:00.
                        LocalDateTime bucketEnd = (LocalDateTime) ComparisonsKt.minOf(nextBucketStart, range.getEndTime());
                        LocalTimeRange bucketRange = new LocalTimeRange(bucketStart, bucketEnd);
                        // The record is tested again against this single window, because passing
                        // the range-wide check does not place it in every window it is walked
                        // over.
                        if (AggregatorUtils.INSTANCE.contributesToAggregation$connect_client_release(record, bucketRange)) {
                            LinkedHashMap bucketProcessors = (LinkedHashMap) ResultGroupedByPeriodAggregatorBridge.getBucketProcessors(aggregator);
                            Object processor = bucketProcessors.get(bucketStart);
                            // A bucket is created through aggregator.initProcessor only for a window the
                            // record actually matches. LinkedHashMap keeps keys in first-seen
                            // order.
                            if (processor == null) {
                                // initProcessor receives the clipped window, so in the example
                                // above the final bucket's processor is bounded at 10:30.
                                processor = (AggregationProcessor) ((Function1) (Lambda) ResultGroupedByPeriodAggregatorBridge.getInitProcessor(aggregator)).invoke(bucketRange);
                                bucketProcessors.put(bucketStart, processor);
                            }
                            ((AggregationProcessor) processor).processRecord(record);
                        }
                        // Periods of a month or more follow calendar rules when added to a
                        // LocalDateTime, so buckets made from such a period can differ in length.
                        bucketStart = bucketStart.plus(period);
                        Intrinsics.checkNotNullExpressionValue(bucketStart, "plus(...)");
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((Ref.ObjectRef) this.captured).element = obj;
                // The item is stored before the throw, so it is already in the Ref when the flow
                // stops. Passing this collector lets the catching code match the abort to this
                // collector.
                throw new AbortFlowException(this);
            case 3:
                ComposeInputMethodManager inputMethodManager = (ComposeInputMethodManager) this.captured;
                // On releases before this level the item is ignored and Unit is returned; obj is
                // not used in this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    inputMethodManager.startStylusHandwriting();
                }
                return Unit.INSTANCE;
            default:
                // obj must be a Number; an Integer or Double is narrowed to float, so 1 becomes
                // 1.0f.
                float value = ((Number) obj).floatValue();
                MotionDurationScale scale = (MotionDurationScale) this.captured;
                MotionDurationScaleImplBridge.set_scaleFactor(scale, value);
                return Unit.INSTANCE;
        }
    }
}
