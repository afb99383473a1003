package metrics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import kotlin.reflect.KClass

/** How a metric's values add up: DAILY_TOTAL sums each local calendar day. */
enum class Aggregation { DAILY_TOTAL }

/**
 * The metrics the app reads. [color] is a packed Compose Color; [icon] is a plain placeholder
 * shape, one per metric.
 */
enum class DataRequest(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val unit: String,
    @JvmField val color: Long,
    @JvmField val icon: ImageVector,
    @JvmField val aggregation: Aggregation,
    @JvmField val recordType: KClass<out Record>,
) {
    STEPS("steps", "Steps", "steps", argb(0xFF43A047), shape("steps") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }, Aggregation.DAILY_TOTAL, StepsRecord::class),
    CALORIES("calories", "Active calories", "kcal", argb(0xFFFB8C00), shape("calories") { moveTo(12f, 2f); lineTo(22f, 22f); lineTo(2f, 22f); close() }, Aggregation.DAILY_TOTAL, ActiveCaloriesBurnedRecord::class),
    EXERCISE("exercise", "Exercise", "min", argb(0xFFE53935), shape("exercise") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }, Aggregation.DAILY_TOTAL, ExerciseSessionRecord::class),
    DISTANCE("distance", "Distance", "km", argb(0xFF1E88E5), shape("distance") { moveTo(2f, 9f); lineTo(22f, 9f); lineTo(22f, 15f); lineTo(2f, 15f); close() }, Aggregation.DAILY_TOTAL, DistanceRecord::class),
    HYDRATION("hydration", "Hydration", "L", argb(0xFF00ACC1), shape("hydration") { moveTo(12f, 2f); lineTo(20f, 14f); lineTo(12f, 22f); lineTo(4f, 14f); close() }, Aggregation.DAILY_TOTAL, HydrationRecord::class),
    FLOORS("floors", "Floors climbed", "floors", argb(0xFF8E24AA), shape("floors") { moveTo(2f, 22f); lineTo(2f, 16f); lineTo(8f, 16f); lineTo(8f, 10f); lineTo(14f, 10f); lineTo(14f, 4f); lineTo(22f, 4f); lineTo(22f, 22f); close() }, Aggregation.DAILY_TOTAL, FloorsClimbedRecord::class);

    companion object {
        @JvmField
        val all: List<DataRequest> = entries.toList()

        /** The metric whose [key] this is, or null. */
        @JvmStatic
        fun fromKey(key: String?): DataRequest? = entries.firstOrNull { it.key == key }
    }
}

private fun shape(name: String, block: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = block).build()

private fun argb(value: Long): Long = Color(value).value.toLong()
