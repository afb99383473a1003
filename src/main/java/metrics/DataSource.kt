package metrics

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.lambda.ReceiverLambda
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.reflect.KClass

/**
 * The app's Health Connect data source: permissions and every read the screens and widgets make.
 * Days are local calendar days; daily series run oldest first and end with today.
 */
class DataSource(@JvmField val context: Context) {
    /** Built on first use by ReceiverLambda case 27 (getSdkStatus, then the platform client). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val client: Lazy<HealthConnectClient> = lazy<Any?>(ReceiverLambda(27, this)) as Lazy<HealthConnectClient>

    /** The read permission of every metric. */
    @JvmField
    val permissions: Set<String> = DataRequest.all.map { permissionFor(it) }.toSet()

    @JvmField
    val backgroundPermissions: Set<String> = permissions + HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND

    @JvmField
    val fallbackPermissions: Set<String> = backgroundPermissions

    fun permissionFor(request: DataRequest): String = HealthPermission.getReadPermission(request.recordType)

    /** The granted permissions; empty when no client can be built. */
    suspend fun grantedPermissions(): Set<String> {
        val built = try { client.value } catch (e: Exception) { return emptySet() }
        return built.permissionController.getGrantedPermissions()
    }

    suspend fun isAvailable(request: DataRequest): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE && permissionFor(request) in grantedPermissions()

    /** Today's dashboard: one summary per metric in DataRequest order, ungranted ones locked. */
    suspend fun fetch(): List<MetricSummary> {
        val granted = grantedPermissions()
        return DataRequest.all.map { if (permissionFor(it) in granted) loadSummary(it) else MetricSummary(it, null, false) }
    }

    /** Today's value with the last 7 days as the sparkline. */
    suspend fun loadSummary(request: DataRequest): MetricSummary {
        val week = loadDailyTotals(request, 7)
        if (week.none { it.value > 0f }) return MetricSummary(request, "No recent data", true)
        return MetricSummary(request, format(week.last().value), "Today", true, true, week.map { it.value })
    }

    /** The detail screen's data: daily totals, stat rows and the last week's records. */
    suspend fun request(request: DataRequest): DailySummary {
        val values = loadMetricSeries(request)
        val today = values.last().value
        val unit = " " + request.unit
        val rows = listOf(
            "Today" to format(today) + unit,
            "7-day total" to format(loadMetricValue(request, 7)) + unit,
            "${values.size}-day average" to format(values.map { it.value }.average().toFloat()) + unit,
            "Best day" to format(values.maxOf { it.value }) + unit,
        )
        return DailySummary(request, values, format(today) + unit, "Today", rows, loadHistory(request, 7))
    }

    /** One point per local calendar day, oldest first, the last one today. */
    suspend fun loadDailyTotals(request: DataRequest, days: Int): List<SeriesPoint> {
        val today = LocalDate.now()
        val first = today.minusDays(days - 1L)
        val groups = client.value.aggregateGroupByPeriod(
            AggregateGroupByPeriodRequest(setOf(metricOf(request)), TimeRangeFilter.between(first.atStartOfDay(), today.plusDays(1).atStartOfDay()), Period.ofDays(1)),
        )
        return (0 until days).map { i ->
            val day = first.plusDays(i.toLong())
            val group = groups.firstOrNull { it.startTime.toLocalDate() == day }
            SeriesPoint(day.atStartOfDay(ZoneId.systemDefault()).toInstant(), group?.let { valueOf(request, it.result) } ?: 0f, day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
        }
    }

    // The suspend members below are the ones the continuations in this package resume.

    /** Today's dashboard (same as [fetch]). */
    suspend fun loadDaySummary(): List<MetricSummary> = fetch()

    /** The last 7 days of daily totals of every granted metric. */
    suspend fun loadWeekSummary(): Map<DataRequest, List<SeriesPoint>> = grantedTotals(7)

    /** The detail-length daily totals of every granted metric. */
    suspend fun loadSeries(): Map<DataRequest, List<SeriesPoint>> = grantedTotals(DETAIL_DAYS)

    /** Every granted metric's records of the last 365 days. */
    suspend fun export(): Map<DataRequest, List<RecordRow>> = granted().associateWith { loadHistory(it, 365) }

    /** The average daily total of every granted metric over the last [days] days. */
    suspend fun loadGoal(days: Int): Map<DataRequest, Float> =
        granted().associateWith { request -> loadDailyTotals(request, days).map { it.value }.average().toFloat() }

    suspend fun loadMetric(request: DataRequest, days: Int): List<SeriesPoint> = loadDailyTotals(request, days)

    /** The records of the last [days] days, newest first. */
    suspend fun loadHistory(request: DataRequest, days: Int): List<RecordRow> =
        loadRecords(request, Instant.now().minus(Duration.ofDays(days.toLong())), Instant.now())

    /** The total over the last [days] local days (today included). */
    suspend fun loadMetricValue(request: DataRequest, days: Int): Float {
        val start = LocalDate.now().minusDays(days - 1L).atStartOfDay()
        return valueOf(request, client.value.aggregate(AggregateRequest(setOf(metricOf(request)), TimeRangeFilter.between(start, start.plusDays(days.toLong())))))
    }

    suspend fun loadMetricSeries(request: DataRequest): List<SeriesPoint> = loadDailyTotals(request, DETAIL_DAYS)

    /** The records between [start] and [end], newest first: (local start time, amount with unit). */
    suspend fun loadRecords(request: DataRequest, start: Instant, end: Instant): List<RecordRow> {
        @Suppress("UNCHECKED_CAST")
        val type = request.recordType as KClass<Record>
        val response = client.value.readRecords(ReadRecordsRequest(type, TimeRangeFilter.between(start, end), ascendingOrder = false))
        return response.records.map {
            RecordRow(TIME.format(startOf(it).atZone(ZoneId.systemDefault())), format(amountOf(it)) + " " + request.unit)
        }
    }

    private suspend fun granted(): List<DataRequest> {
        val granted = grantedPermissions()
        return DataRequest.all.filter { permissionFor(it) in granted }
    }

    private suspend fun grantedTotals(days: Int): Map<DataRequest, List<SeriesPoint>> = granted().associateWith { loadDailyTotals(it, days) }

    private fun metricOf(request: DataRequest): AggregateMetric<*> = when (request) {
        DataRequest.STEPS -> StepsRecord.COUNT_TOTAL
        DataRequest.CALORIES -> ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL
        DataRequest.EXERCISE -> ExerciseSessionRecord.EXERCISE_DURATION_TOTAL
        DataRequest.DISTANCE -> DistanceRecord.DISTANCE_TOTAL
        DataRequest.HYDRATION -> HydrationRecord.VOLUME_TOTAL
        DataRequest.FLOORS -> FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL
    }

    /** The metric's amount in its unit (kcal, minutes, km, L); 0 when the result has none. */
    private fun valueOf(request: DataRequest, result: AggregationResult): Float = when (request) {
        DataRequest.STEPS -> result[StepsRecord.COUNT_TOTAL]?.toFloat()
        DataRequest.CALORIES -> result[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]?.inKilocalories?.toFloat()
        DataRequest.EXERCISE -> result[ExerciseSessionRecord.EXERCISE_DURATION_TOTAL]?.let { it.toMillis() / 60_000f }
        DataRequest.DISTANCE -> result[DistanceRecord.DISTANCE_TOTAL]?.inKilometers?.toFloat()
        DataRequest.HYDRATION -> result[HydrationRecord.VOLUME_TOTAL]?.inLiters?.toFloat()
        DataRequest.FLOORS -> result[FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL]?.toFloat()
    } ?: 0f

    private fun amountOf(record: Record): Float = when (record) {
        is StepsRecord -> record.count.toFloat()
        is ActiveCaloriesBurnedRecord -> record.energy.inKilocalories.toFloat()
        is ExerciseSessionRecord -> Duration.between(record.startTime, record.endTime).toMillis() / 60_000f
        is DistanceRecord -> record.distance.inKilometers.toFloat()
        is HydrationRecord -> record.volume.inLiters.toFloat()
        is FloorsClimbedRecord -> record.floors.toFloat()
        else -> 0f
    }

    private fun startOf(record: Record): Instant = when (record) {
        is StepsRecord -> record.startTime
        is ActiveCaloriesBurnedRecord -> record.startTime
        is ExerciseSessionRecord -> record.startTime
        is DistanceRecord -> record.startTime
        is HydrationRecord -> record.startTime
        is FloorsClimbedRecord -> record.startTime
        else -> Instant.EPOCH
    }

    companion object {
        /** Days of daily totals on the detail screen. */
        const val DETAIL_DAYS = 14

        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, HH:mm", Locale.US)

        /** Whole amounts without decimals, others with one ("8000", "4.5"). */
        @JvmStatic
        fun format(value: Float): String =
            if (value == Math.floor(value.toDouble()).toFloat()) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
    }
}
