// A stand-in for the platform Health Connect service (the "healthconnect" system service of
// Android 14+), which Robolectric lacks. It is a plain subclass of the platform
// HealthConnectManager that keeps the records inserted through it in memory and answers, from
// those records, the four calls that the library's HealthConnectClientUpsideDownImpl makes for
// the app: insertRecords, readRecords, aggregate and aggregateGroupByPeriod. Reads and
// aggregates need the record type's read permission; otherwise they fail with a security error,
// as on a device. The host grants permissions with [grant]: Robolectric keeps two grant states,
// the one that checkSelfPermission answers (shadowOf(app).grantPermissions) and the package's
// requested-permission flags that the client's getGrantedPermissions reads (grantRuntimePermission);
// grant sets both. The app's manifest must request the permissions, as on a device.
//
// Use (tests and the launcher), before anything builds a HealthConnectClient:
//   val standIn = HealthConnectStandIn.install(context)   // getSdkStatus now answers SDK_AVAILABLE
//   HealthConnectClient.getOrCreate(context).insertRecords(listOf(StepsRecord(...)))
//   HealthConnectStandIn.grant(context, HealthPermission.getReadPermission(StepsRecord::class))
// HealthConnectStandIn.record(key, start, end, value) builds a client record of one of the app's
// metrics (for the launcher's records file and the tests).
// It lives in the platform's package because HealthConnectManager's constructor is package-private.
package android.health.connect

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.health.connect.aidl.IHealthConnectService
import android.health.connect.datatypes.ActiveCaloriesBurnedRecord
import android.health.connect.datatypes.AggregationType
import android.health.connect.datatypes.DistanceRecord
import android.health.connect.datatypes.ExerciseSessionRecord
import android.health.connect.datatypes.FloorsClimbedRecord
import android.health.connect.datatypes.HydrationRecord
import android.health.connect.datatypes.IntervalRecord
import android.health.connect.datatypes.Record
import android.health.connect.datatypes.StepsRecord
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Length
import android.health.connect.datatypes.units.Volume
import android.os.OutcomeReceiver
import android.os.Process
import androidx.health.connect.client.records.metadata.Metadata
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf

class HealthConnectStandIn(private val context: Context) : HealthConnectManager(context, NO_SERVICE) {
    /** Every record inserted so far, with the id assigned on insert. */
    val records = mutableListOf<Record>()

    override fun insertRecords(records: List<Record>, executor: Executor, callback: OutcomeReceiver<InsertRecordsResponse, HealthConnectException>) {
        // Every record is kept with a fresh id, even when its client record id repeats; the
        // platform instead replaces the stored record with that client id.
        records.forEach { it.metadata.id = UUID.randomUUID().toString() }
        this.records += records
        executor.execute { callback.onResult(InsertRecordsResponse(records)) }
    }

    override fun <T : Record> readRecords(request: ReadRecordsRequest<T>, executor: Executor, callback: OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException>) {
        // A request by record ids fails this cast, unlike the platform, which reads records by id.
        val filters = request as ReadRecordsRequestUsingFilters<T>
        answer(executor, callback, request.recordType) {
            val (start, end) = range(filters.timeRangeFilter)
            val found = records.filter { request.recordType.isInstance(it) && overlap(it as IntervalRecord, start, end) > 0.0 }
                .map { request.recordType.cast(it)!! }
                .sortedBy { (it as IntervalRecord).startTime }
                .let { if (filters.isAscending) it else it.reversed() }
            val from = maxOf(filters.pageToken, 0L).toInt()
            val to = minOf(from + filters.pageSize, found.size)
            ReadRecordsResponse(found.subList(from, to), if (to < found.size) to.toLong() else -1L)
        }
    }

    override fun <T> aggregate(request: AggregateRecordsRequest<T>, executor: Executor, callback: OutcomeReceiver<AggregateRecordsResponse<T>, HealthConnectException>) {
        answer(executor, callback, *request.aggregationTypes.map(::recordTypeOf).toTypedArray()) {
            val (start, end) = range(request.timeRangeFilter)
            AggregateRecordsResponse(results(request.aggregationTypes, start, end))
        }
    }

    override fun <T> aggregateGroupByPeriod(
        request: AggregateRecordsRequest<T>,
        period: Period,
        executor: Executor,
        callback: OutcomeReceiver<List<AggregateRecordsGroupedByPeriodResponse<T>>, HealthConnectException>,
    ) {
        answer(executor, callback, *request.aggregationTypes.map(::recordTypeOf).toTypedArray()) {
            val filter = request.timeRangeFilter as LocalTimeRangeFilter
            val groups = mutableListOf<AggregateRecordsGroupedByPeriodResponse<T>>()
            var from: LocalDateTime = filter.startTime!!
            while (from < filter.endTime!!) {
                val to = from.plus(period).let { if (it < filter.endTime) it else filter.endTime!! }
                groups += AggregateRecordsGroupedByPeriodResponse(from, to, results(request.aggregationTypes, instant(from), instant(to)))
                from = to
            }
            groups
        }
    }

    /** Runs [block] on the executor and reports its value, or a security error without the read permission. */
    private fun <R> answer(executor: Executor, callback: OutcomeReceiver<R, HealthConnectException>, vararg types: Class<out Record>, block: () -> R) {
        val missing = types.map { READ.getValue(it as Class<*>) }.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        executor.execute {
            if (missing.isEmpty()) callback.onResult(block()) else callback.onError(HealthConnectException(HealthConnectException.ERROR_SECURITY, "Caller doesn't have $missing"))
        }
    }

    /** The totals of [types] over [start, end): each record counts with the share of its interval inside the range. */
    private fun results(types: Set<AggregationType<*>>, start: Instant, end: Instant): Map<Int, AggregateResult<*>> =
        types.mapNotNull { type ->
            val matching = records.filter { recordTypeOf(type).isInstance(it) && overlap(it as IntervalRecord, start, end) > 0.0 }
            if (matching.isEmpty()) return@mapNotNull null
            val total = matching.sumOf { amountOf(it) * overlap(it as IntervalRecord, start, end) }
            val value: Any = when (type) {
                StepsRecord.STEPS_COUNT_TOTAL -> Math.round(total)
                ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL -> Energy.fromCalories(total)
                ExerciseSessionRecord.EXERCISE_DURATION_TOTAL -> Math.round(total)
                DistanceRecord.DISTANCE_TOTAL -> Length.fromMeters(total)
                HydrationRecord.VOLUME_TOTAL -> Volume.fromLiters(total)
                else -> total
            }
            type.aggregationTypeIdentifier to AggregateResult(value).setDataOrigins(matching.mapNotNull { it.metadata.dataOrigin.packageName }.distinct())
        }.toMap()

    companion object {
        /** The read permission of each record type the app reads. */
        private val READ: Map<Class<*>, String> = mapOf(
            StepsRecord::class.java to HealthPermissions.READ_STEPS,
            ActiveCaloriesBurnedRecord::class.java to HealthPermissions.READ_ACTIVE_CALORIES_BURNED,
            ExerciseSessionRecord::class.java to HealthPermissions.READ_EXERCISE,
            DistanceRecord::class.java to HealthPermissions.READ_DISTANCE,
            HydrationRecord::class.java to HealthPermissions.READ_HYDRATION,
            FloorsClimbedRecord::class.java to HealthPermissions.READ_FLOORS_CLIMBED,
        )

        /** The platform service behind a real manager; the stand-in answers its calls itself, so none reach it. */
        private val NO_SERVICE = Proxy.newProxyInstance(IHealthConnectService::class.java.classLoader, arrayOf(IHealthConnectService::class.java)) { _, method, _ ->
            throw UnsupportedOperationException("The Health Connect stand-in does not answer ${method.name}")
        } as IHealthConnectService

        /** Grants [permissions] to the app as the host's permission screen would. */
        @JvmStatic
        fun grant(context: Context, vararg permissions: String) {
            val app = context.applicationContext as Application
            val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
            permissions.forEach { check(it in requested) { "The app's manifest does not request $it" } }
            shadowOf(app).grantPermissions(*permissions)
            permissions.forEach { app.packageManager.grantRuntimePermission(app.packageName, it, Process.myUserHandle()) }
        }

        /**
         * A client record of the app's metric [key] from [start] to [end] holding [value] in the
         * metric's unit: steps, kcal, km, L or floors; an "exercise" session's length is its interval.
         */
        @JvmStatic
        fun record(key: String, start: Instant, end: Instant, value: Double): androidx.health.connect.client.records.Record {
            val zone = ZoneId.systemDefault().rules
            val (from, to) = zone.getOffset(start) to zone.getOffset(end)
            val metadata = Metadata.manualEntry()
            return when (key) {
                "steps" -> androidx.health.connect.client.records.StepsRecord(start, from, end, to, Math.round(value), metadata)
                "calories" -> androidx.health.connect.client.records.ActiveCaloriesBurnedRecord(start, from, end, to, androidx.health.connect.client.units.Energy.kilocalories(value), metadata)
                "exercise" -> androidx.health.connect.client.records.ExerciseSessionRecord(start, from, end, to, metadata, androidx.health.connect.client.records.ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT, exerciseRoute = null)
                "distance" -> androidx.health.connect.client.records.DistanceRecord(start, from, end, to, androidx.health.connect.client.units.Length.kilometers(value), metadata)
                "hydration" -> androidx.health.connect.client.records.HydrationRecord(start, from, end, to, androidx.health.connect.client.units.Volume.liters(value), metadata)
                "floors" -> androidx.health.connect.client.records.FloorsClimbedRecord(start, from, end, to, value, metadata)
                else -> throw IllegalArgumentException("No metric $key")
            }
        }

        /** Puts a new stand-in behind the app's "healthconnect" system service and returns it. */
        @JvmStatic
        fun install(context: Context): HealthConnectStandIn {
            val app = context.applicationContext as Application
            return HealthConnectStandIn(app).also { shadowOf(app).setSystemService("healthconnect", it) }
        }

        private fun recordTypeOf(type: AggregationType<*>): Class<out Record> = when (type) {
            StepsRecord.STEPS_COUNT_TOTAL -> StepsRecord::class.java
            ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL -> ActiveCaloriesBurnedRecord::class.java
            ExerciseSessionRecord.EXERCISE_DURATION_TOTAL -> ExerciseSessionRecord::class.java
            DistanceRecord.DISTANCE_TOTAL -> DistanceRecord::class.java
            HydrationRecord.VOLUME_TOTAL -> HydrationRecord::class.java
            FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL -> FloorsClimbedRecord::class.java
            else -> throw UnsupportedOperationException("The stand-in does not aggregate $type")
        }

        /** The record's amount in the unit of its aggregate (calories, milliseconds, metres, litres). */
        private fun amountOf(record: Record): Double = when (record) {
            is StepsRecord -> record.count.toDouble()
            is ActiveCaloriesBurnedRecord -> record.energy.inCalories
            is ExerciseSessionRecord -> Duration.between(record.startTime, record.endTime).toMillis().toDouble()
            is DistanceRecord -> record.distance.inMeters
            is HydrationRecord -> record.volume.inLiters
            is FloorsClimbedRecord -> record.floors
            else -> 0.0
        }

        /** The share of the record's interval inside [start, end) (1 for an instant inside it). */
        private fun overlap(record: IntervalRecord, start: Instant, end: Instant): Double {
            val length = Duration.between(record.startTime, record.endTime).toMillis()
            if (length == 0L) return if (record.startTime >= start && record.startTime < end) 1.0 else 0.0
            val inside = Duration.between(maxOf(record.startTime, start), minOf(record.endTime, end)).toMillis()
            return maxOf(inside, 0L).toDouble() / length
        }

        private fun range(filter: TimeRangeFilter?): Pair<Instant, Instant> = when (filter) {
            null -> Instant.MIN to Instant.MAX
            is TimeInstantRangeFilter -> (filter.startTime ?: Instant.MIN) to (filter.endTime ?: Instant.MAX)
            is LocalTimeRangeFilter -> (filter.startTime?.let(::instant) ?: Instant.MIN) to (filter.endTime?.let(::instant) ?: Instant.MAX)
            else -> throw UnsupportedOperationException("The stand-in does not read by $filter")
        }

        private fun instant(time: LocalDateTime): Instant = time.atZone(ZoneId.systemDefault()).toInstant()
    }
}
