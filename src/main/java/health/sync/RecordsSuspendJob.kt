package health.sync

import android.health.connect.AggregateRecordsGroupedByPeriodResponse
import android.health.connect.ReadRecordsResponse
import android.health.connect.TimeRangeFilter
import android.os.Looper
import android.view.ActionMode
import callbacks.ContinuationReceiver
import client.HealthClient
import compat.AggregateCompat
import converters.Conversions
import kotlinx.coroutines.suspendCancellableCoroutine
import menu.MenuHost
import menu.MenuSpec
import menu.PendingMenu
import origins.OriginMapper
import platform.RecordTypes
import platform.RequestCompat
import requests.AggregateQuery
import requests.ReadQuery
import sdk.MaterialKt
import support.MetricSupport
import tasks.PostedTask
import toolbar.ActionModeCallback
import toolbar.HelperState
import toolbar.MenuCallbacks
import toolbar.MenuItemAction
import toolbar.MenuSession
import util.DeferredAction

class RecordsSuspendJob {
    suspend fun runFirst(source: StateStore): Pair<Any?, Boolean> {
        val bl =
            try {
                source.readState(true)
            } catch (ex: Throwable) {
                val type = source.serialGate().currentCount()
                Result(type, ex)
            }
        return Pair(bl, true)
    }

    suspend fun runSecond(
        job: HelperState,
        spec: MenuSpec,
    ) {
        val view = job.view
        val tracker = job.tracker
        val session = MenuSession()
        var callbacks =
            MenuCallbacks(session, MenuItemAction(job, spec, 0), MenuItemAction(job, spec, 1), view)
        val customizer = job.menuCustomizer
        if (customizer != null) {
            val customized = customizer(callbacks)
            if (customized != null) {
                callbacks = customized
            }
        }

        val invoker = Looper.myLooper()
        val callbackHandler = view.getHandler()
        val sameThread = invoker == callbackHandler?.looper

        // startActionMode must run on the view's handler thread, so a caller on any other looper
        // posts the show task instead of starting the mode directly.
        if (!sameThread) {
            var runnable = job.showTask
            // The posted show task is created once and cached on the job, so later calls repost
            // the same instance and the finally block can remove it by identity.
            if (runnable == null) {
                runnable = PostedTask(job, callbacks, session, 5)
                job.showTask = runnable
            }
            view.post(runnable)
        } else {
            val mode = view.startActionMode(ActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
            // A null mode means the floating toolbar was not shown; returning here skips the
            // await, so the tracker is not reset on this path.
            if (mode == null) return
            job.actionMode = mode
        }

        // Cleanup runs whether the session completes or the coroutine is cancelled while waiting.
        try {
            session.completion.await()
        } finally {
            tracker.reset()
            // The thread is checked again because the coroutine may resume on a different thread
            // than the one that started the menu.
            if (Looper.myLooper() != view.getHandler()?.looper) {
                var hideTask = job.hideTask
                if (hideTask == null) {
                    hideTask = DeferredAction(7, job)
                    job.hideTask = hideTask
                }
                view.post(hideTask)
            } else {
                job.actionMode?.finish()
            }
            // A show task still queued would reopen the toolbar after it has been hidden, so it is
            // removed here.
            job.showTask?.let { view.removeCallbacks(it) }
            job.actionMode = null
        }
    }

    suspend fun runThird(
        host: MenuHost,
        pending: PendingMenu,
    ) {
        val mutable = host.activeMenu
        try {
            // The pending menu is published before awaiting and always cleared afterwards, so on
            // cancellation the host never keeps a menu that nobody awaits.
            mutable.value = pending
            pending.completion.await()
        } finally {
            mutable.value = null
        }
    }

    suspend fun aggregate(
        client: HealthClient,
        range: AggregateQuery,
    ): List<AggregateRecordsGroupedByPeriodResponse<*>> =
        suspendCancellableCoroutine { cont ->
            val manager = client.manager
            AggregateCompat.ensureAggregateSupport()
            val builder =
                AggregateCompat.newAggregateBuilder(Conversions.toTimeRangeFilter(range.timeRange))
            for (origin in range.dataOriginFilter) {
                RequestCompat.addDataOriginsFilter(builder, OriginMapper.toDataOrigin(origin))
            }

            // Metrics the platform does not support are dropped silently rather than failing the
            // request; an empty selection still builds and sends the request.
            val selection =
                range.metrics.filter { metric ->
                    MetricSupport.isPlatformSupported(metric)
                }
            selection.forEach { metric ->
                RequestCompat.addAggregationType(builder, Conversions.toAggregationType(metric))
            }

            val aggregateRequest = builder.build()
            val callback = ContinuationReceiver(cont)
            // The callback resumes the continuation on the client's executor with the result or
            // the failure.
            manager.aggregateGroupByPeriod(aggregateRequest, range.period, client.executor, callback)
        }

    suspend fun read(
        client: HealthClient,
        query: ReadQuery,
    ): ReadRecordsResponse<*> =
        suspendCancellableCoroutine { cont ->
            val manager = client.manager
            val pageToken = query.pageToken
            AggregateCompat.ensureReadSupport()
            val type = query.recordType
            val clz = resolveRecordClass(type)
            val builderX = RequestCompat.newReadBuilder(clz)
            val window = query.timeRange
            val timeFilter: TimeRangeFilter =
                if (window.localStartTime != null || window.localEndTime != null) {
                    Conversions.toTimeRangeFilter(window)
                } else {
                    val instantBuilder =
                        RequestCompat.newInstantFilterBuilder()
                            .setStartTime(window.startTime)
                            .setEndTime(window.endTime)
                    instantBuilder.build()
                }

            val filteredBuilder = builderX.setTimeRangeFilter(timeFilter).setPageSize(query.pageSize)
            query.dataOriginFilter.forEach { entry ->
                val descriptor = OriginMapper.toDataOrigin(entry)
                RequestCompat.addDataOrigins(filteredBuilder, descriptor)
            }

            // A page token continues an earlier read whose order is already fixed, so ascending is
            // set only for the first page.
            if (pageToken != null) {
                RequestCompat.setPageToken(filteredBuilder, pageToken.toLong())
            } else {
                RequestCompat.setAscending(filteredBuilder, query.ascending)
            }

            val request = filteredBuilder.build()
            val callback = ContinuationReceiver(cont)
            manager.readRecords(request, client.executor, callback)
        }

    // Prefers the newest available mapping, then the extended one, then the base one.
    private fun resolveRecordClass(type: Any): Class<out Any?> {
        var immediate =
            if (MaterialKt.supportsLatestTypes()) {
                RecordTypes.latest[type]
            } else {
                null
            }

        if (immediate == null) {
            val extendedLookup =
                if (MaterialKt.supportsExtendedTypes()) {
                    RecordTypes.extended[type]
                } else {
                    null
                }

            // An unknown type falls through all three tables and throws IllegalArgumentException.
            immediate = extendedLookup
                ?: RecordTypes.base[type]
                ?: throw IllegalArgumentException("Unsupported record type $type")
        }

        return immediate
    }
}
