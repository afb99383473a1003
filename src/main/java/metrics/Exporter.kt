package metrics

import android.content.Context
import android.net.Uri
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/** Writes the records of the given metrics to a document, as CSV or JSON. */
class Exporter(private val context: Context, private val manager: DataSource) {

    /**
     * Reads each type's records of the last [days] days from Health Connect and writes them to
     * [uri], one row (CSV) or object (JSON) per record: metric key, start, end, value, unit.
     * Returns the number of records written.
     */
    @JvmName("export")
    suspend fun export(uri: Uri, types: List<DataRequest>, format: ExportFormat, days: Int): Result<Int> = runCatching {
        val end = Instant.now()
        val filter = TimeRangeFilter.between(end.minus(Duration.ofDays(days.toLong())), end)
        val rows = types.flatMap { type -> read(type, filter).map { rowOf(type, it) } }
        val text = when (format) {
            ExportFormat.CSV -> rows.joinToString("", "metric,start,end,value,unit\n") {
                "${it.type.key},${it.start},${it.end},${it.value},${it.type.unit}\n"
            }
            ExportFormat.JSON -> JSONArray(rows.map {
                JSONObject().put("metric", it.type.key).put("start", it.start.toString())
                    .put("end", it.end.toString()).put("value", it.value).put("unit", it.type.unit)
            }).toString(2)
        }
        val out = checkNotNull(context.contentResolver.openOutputStream(uri)) { "Cannot open $uri" }
        out.use { it.write(text.toByteArray()) }
        rows.size
    }

    /** All records of [type] in [filter], page by page. */
    private suspend fun read(type: DataRequest, filter: TimeRangeFilter): List<Record> {
        val records = mutableListOf<Record>()
        var token: String? = null
        do {
            val response = manager.client.value.readRecords(
                ReadRecordsRequest(type.recordType, filter, pageToken = token),
            )
            records += response.records
            token = response.pageToken
        } while (!token.isNullOrEmpty())
        return records
    }

    private class Row(val type: DataRequest, val start: Instant, val end: Instant, val value: Number)

    /** The record's interval and its amount in the metric's unit. */
    private fun rowOf(type: DataRequest, record: Record): Row = when (record) {
        is StepsRecord -> Row(type, record.startTime, record.endTime, record.count)
        is ActiveCaloriesBurnedRecord -> Row(type, record.startTime, record.endTime, record.energy.inKilocalories)
        is ExerciseSessionRecord -> Row(type, record.startTime, record.endTime, Duration.between(record.startTime, record.endTime).toMillis() / 60_000.0)
        is DistanceRecord -> Row(type, record.startTime, record.endTime, record.distance.inKilometers)
        is HydrationRecord -> Row(type, record.startTime, record.endTime, record.volume.inLiters)
        is FloorsClimbedRecord -> Row(type, record.startTime, record.endTime, record.floors)
        else -> error("No export row for ${record::class.simpleName}")
    }
}
