package support

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Volume
import metrics.DataRequest
import java.time.Instant

/** A Health Connect record of [metric] over [start]..[end]; exercise takes its minutes from the span. */
fun recordOf(metric: DataRequest, start: Instant, end: Instant, value: Double): Record {
    val meta = Metadata.manualEntry()
    return when (metric) {
        DataRequest.STEPS -> StepsRecord(start, null, end, null, value.toLong(), meta)
        DataRequest.CALORIES -> ActiveCaloriesBurnedRecord(start, null, end, null, Energy.kilocalories(value), meta)
        DataRequest.EXERCISE -> ExerciseSessionRecord(start, null, end, null, meta, ExerciseSessionRecord.EXERCISE_TYPE_WALKING)
        DataRequest.DISTANCE -> DistanceRecord(start, null, end, null, Length.kilometers(value), meta)
        DataRequest.HYDRATION -> HydrationRecord(start, null, end, null, Volume.liters(value), meta)
        DataRequest.FLOORS -> FloorsClimbedRecord(start, null, end, null, value, meta)
    }
}
