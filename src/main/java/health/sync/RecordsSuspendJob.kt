/*
 * Wraps callback- and session-based operations as suspend functions: a locked DataStore read, a
 * floating text toolbar, a dropdown menu session, and Health Connect aggregate and read calls. The
 * class keeps no fields, so all shared state lives on the provider, host, DataStore or client
 * passed in. The menu methods publish state, suspend on awaitClose and undo that state in finally
 * blocks, so cancellation cleans up too. Both Health Connect methods turn an androidx request into
 * a platform request builder, then pass client.executor and a ContinuationOutcomeReceiver around
 * the continuation to the manager.
 */
package health.sync

import android.health.connect.AggregateRecordsGroupedByPeriodResponse
import android.health.connect.ReadRecordsResponse
import android.health.connect.TimeRangeFilter
import android.os.Looper
import android.view.ActionMode
import bridge.OutcomeReceiverBridge.ContinuationOutcomeReceiver
import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
import android.health.connect.AggregateRecordsRequest
import androidx.health.connect.client.impl.platform.request.toAggregationType
import kotlinx.coroutines.suspendCancellableCoroutine
import bridge.BasicTextContextMenuProviderBridge.`session$delegate`
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import bridge.TextContextMenuSessionBridge.awaitClose
import bridge.MetadataConvertersBridge
import bridge.RecordMappingsBridge.SDK_TO_PLATFORM_RECORD_CLASS
import android.health.connect.ReadRecordsRequestUsingFilters
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import bridge.RecordMappingsBridge.isAtLeastSdkExtension15
import bridge.AggregationExtensionsBridge
import bridge.AndroidTextContextMenuToolbarProviderBridge.`invokeSuspend$lambda$0`
import bridge.AndroidTextContextMenuToolbarProviderBridge.FloatingTextActionModeCallback
import bridge.AndroidTextContextMenuToolbarProviderBridge.view
import bridge.AndroidTextContextMenuToolbarProviderBridge.TextActionModeCallbackImpl
import bridge.AndroidTextContextMenuToolbarProviderBridge.`createActionModeCallback$lambda$0`
import bridge.AndroidTextContextMenuToolbarProviderBridge.TextContextMenuSessionImpl
import bridge.AndroidTextContextMenuToolbarProviderBridge.`invokeSuspend$lambda$2`
import android.health.connect.TimeInstantRangeFilter
import androidx.datastore.core.DataStore
import androidx.health.connect.client.impl.platform.request.toPlatformLocalTimeRangeFilter
import bridge.AggregateGroupByPeriodRequestBridge.dataOriginFilter
import bridge.AggregateGroupByPeriodRequestBridge.metrics
import bridge.AggregateGroupByPeriodRequestBridge.timeRangeFilter
import bridge.AggregateGroupByPeriodRequestBridge.timeRangeSlicer
import bridge.AndroidTextContextMenuToolbarProviderBridge.`createActionModeCallback$lambda$1`
import bridge.AndroidTextContextMenuToolbarProviderBridge.actionMode
import bridge.AndroidTextContextMenuToolbarProviderBridge.callbackInjector
import bridge.AndroidTextContextMenuToolbarProviderBridge.finishActionModeRunnable
import bridge.AndroidTextContextMenuToolbarProviderBridge.snapshotStateObserver
import bridge.AndroidTextContextMenuToolbarProviderBridge.startActionModeRunnable
import bridge.DataStoreImplBridge.getCoordinator
import bridge.DataStoreImplBridge.readDataOrHandleCorruption
import bridge.HealthConnectClientUpsideDownImplBridge.executor
import bridge.HealthConnectClientUpsideDownImplBridge.healthConnectManager
import bridge.ReadExceptionBridge.ReadException
import bridge.RecordMappingsBridge.SDK_TO_PLATFORM_RECORD_CLASS_EXT_13
import bridge.RecordMappingsBridge.SDK_TO_PLATFORM_RECORD_CLASS_EXT_15
import bridge.RecordMappingsBridge.isAtLeastSdkExtension13
import android.health.connect.datatypes.Record

class RecordsSuspendJob {
    /**
     * The read always uses the lock flag true, and the pair always reports true; any Throwable
     * from the read becomes a ReadException holding the coordinator's current version, returned
     * rather than thrown, so callers must check the first element's type.
     */
    suspend fun readLocked(source: DataStore<*>): Pair<Any?, Boolean> {
        val state =
            try {
                source.readDataOrHandleCorruption(true)
            } catch (ex: Throwable) {
                val version = source.getCoordinator().getVersion()
                ReadException(ex, version)
            }
        return Pair(state, true)
    }

    /**
     * Shows the floating toolbar, then suspends until the session closes; the finally block hides
     * the toolbar and clears provider state after a normal close and after cancellation alike.
     */
    suspend fun showToolbarMenu(
        provider: Any,
        dataProvider: TextContextMenuDataProvider,
    ) {
        val view = provider.view
        val tracker = provider.snapshotStateObserver
        val session = TextContextMenuSessionImpl()
        var callbacks =
            TextActionModeCallbackImpl(session, `createActionModeCallback$lambda$0`(provider, dataProvider), `createActionModeCallback$lambda$1`(provider, dataProvider), view)
        // When callbackInjector is set and returns non-null, its result replaces the default
        // callbacks; a null result keeps them.
        val customizer = provider.callbackInjector
        if (customizer != null) {
            val customized = customizer(callbacks)
            if (customized != null) {
                callbacks = customized
            }
        }

        val looper = Looper.myLooper()
        val handler = view.getHandler()
        // If this thread has no looper and the view has no handler, both sides are null and the
        // check counts as the same thread, so startActionMode is called directly.
        val sameThread = looper == handler?.looper

        if (!sameThread) {
            // Each call posts a show task for its own callbacks and session, kept on the provider so the
            // finally block can remove it by identity.
            val runnable = `invokeSuspend$lambda$0`(provider, callbacks, session)
            provider.startActionModeRunnable = runnable
            view.post(runnable)
        } else {
            val mode = view.startActionMode(FloatingTextActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
            // A null mode means nothing was shown; returning here skips awaitClose and the finally
            // block, so snapshotStateObserver is not cleared on this path.
            if (mode == null) return
            provider.actionMode = mode
        }

        try {
            session.awaitClose()
        } finally {
            tracker.clear()
            // The thread is checked again because the code after awaitClose may be running on a
            // different thread than at the start.
            if (Looper.myLooper() != view.getHandler()?.looper) {
                // The hide runnable is built once and kept on the provider, so later calls post
                // the same instance.
                var hideTask = provider.finishActionModeRunnable
                if (hideTask == null) {
                    hideTask = `invokeSuspend$lambda$2`(provider)
                    provider.finishActionModeRunnable = hideTask
                }
                view.post(hideTask)
            } else {
                provider.actionMode?.finish()
            }
            // Removing the start runnable keeps a posted one that has not run yet from running
            // after the session has closed.
            provider.startActionModeRunnable?.let { view.removeCallbacks(it) }
            provider.actionMode = null
        }
    }

    suspend fun showDropdownMenu(
        host: Any,
        pending: Any,
    ) {
        // For as long as the session is open, pending is the value of the host's session$delegate;
        // the finally block sets it back to null even on cancellation, so no closed session stays
        // published.
        val sessionState = host.`session$delegate`
        try {
            sessionState.value = pending
            pending.awaitClose()
        } finally {
            sessionState.value = null
        }
    }

    suspend fun aggregate(
        client: HealthConnectClientUpsideDownImpl,
        request: AggregateGroupByPeriodRequest,
    ): List<AggregateRecordsGroupedByPeriodResponse<Any>> =
        suspendCancellableCoroutine { cont ->
            val manager = client.healthConnectManager
            val builder =
                AggregateRecordsRequest.Builder<Any>(request.timeRangeFilter.toPlatformLocalTimeRangeFilter())
            // Each origin in dataOriginFilter is converted and added; an empty filter adds none.
            for (origin in request.dataOriginFilter) {
                builder.addDataOriginsFilter(MetadataConvertersBridge.toPlatformDataOrigin(origin))
            }

            // Metrics for which isPlatformSupportedMetric is false are dropped without error; for
            // example, three requested metrics with one unsupported give a platform request with
            // two aggregation types.
            val selection =
                request.metrics.filter { metric ->
                    AggregationExtensionsBridge.isPlatformSupportedMetric(metric)
                }
            selection.forEach { metric ->
                builder.addAggregationType(metric.toAggregationType())
            }

            val aggregateRequest = builder.build()
            val callback = ContinuationOutcomeReceiver(cont)
            // The coroutine resumes only through callback; timeRangeSlicer is passed through
            // unchanged.
            manager.aggregateGroupByPeriod(aggregateRequest, request.timeRangeSlicer, client.executor, callback)
        }

    suspend fun read(
        client: HealthConnectClientUpsideDownImpl,
        query: ReadRecordsRequest<*>,
    ): ReadRecordsResponse<Record> =
        suspendCancellableCoroutine { cont ->
            val manager = client.healthConnectManager
            val pageToken = query.pageToken
            val type = query.recordType
            // An unmapped record type makes resolveRecordClass throw IllegalArgumentException
            // here, before any platform call is made.
            val recordClass = resolveRecordClass(type)
            val builder = ReadRecordsRequestUsingFilters.Builder(recordClass as Class<Record>)
            val window = query.timeRangeFilter
            // The local filter is used if either local bound is set; a localStartTime with a null
            // localEndTime still takes this path. Otherwise an instant filter is built from
            // startTime and endTime.
            val timeFilter: TimeRangeFilter =
                if (window.localStartTime != null || window.localEndTime != null) {
                    window.toPlatformLocalTimeRangeFilter()
                } else {
                    val instantBuilder =
                        TimeInstantRangeFilter.Builder()
                            .setStartTime(window.startTime)
                            .setEndTime(window.endTime)
                    instantBuilder.build()
                }

            val filteredBuilder = builder.setTimeRangeFilter(timeFilter).setPageSize(query.pageSize)
            query.dataOriginFilter.forEach { entry ->
                val origin = MetadataConvertersBridge.toPlatformDataOrigin(entry)
                filteredBuilder.addDataOrigins(origin)
            }

            // With a page token, the token is parsed with toLong and no sort order is set, so
            // ascendingOrder applies only to the first page's request.
            if (pageToken != null) {
                filteredBuilder.setPageToken(pageToken.toLong())
            } else {
                filteredBuilder.setAscending(query.ascendingOrder)
            }

            val request = filteredBuilder.build()
            val callback = ContinuationOutcomeReceiver(cont)
            manager.readRecords(request, client.executor, callback)
        }

    // Prefers the newest available mapping, then the extended one, then the base one.
    private fun resolveRecordClass(type: Any): Class<out Any?> {
        // Example: on a device at extension 13 but below 15, this lookup yields null, so the
        // EXT_13 map is tried next, then the base map; a type missing from every map consulted
        // throws IllegalArgumentException naming it.
        var recordClass =
            if (isAtLeastSdkExtension15()) {
                SDK_TO_PLATFORM_RECORD_CLASS_EXT_15[type]
            } else {
                null
            }

        if (recordClass == null) {
            val extendedLookup =
                if (isAtLeastSdkExtension13()) {
                    SDK_TO_PLATFORM_RECORD_CLASS_EXT_13[type]
                } else {
                    null
                }

            recordClass = extendedLookup
                ?: SDK_TO_PLATFORM_RECORD_CLASS[type]
                ?: throw IllegalArgumentException("Unsupported record type $type")
        }

        return recordClass
    }
}
