/*
 * Reads the four internal properties of an AggregateGroupByPeriodRequest through their
 * module-mangled getters, each looked up by reflection and cast to its declared type.
 */
package bridge

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Period

/** connect-client's `AggregateGroupByPeriodRequest`: its `internal val`s. */
@Suppress("UNCHECKED_CAST")
object AggregateGroupByPeriodRequestBridge {
    private const val OWNER = "androidx.health.connect.client.request.AggregateGroupByPeriodRequest"

    /**
     * Each getter is resolved by name on every read; the `$connect_client_release` suffix is how
     * Kotlin names the JVM getter of an internal property in that module.
     */
    val AggregateGroupByPeriodRequest.metrics: Set<AggregateMetric<*>>
        get() = Reflect.method(OWNER, "getMetrics\$connect_client_release").invoke(this) as Set<AggregateMetric<*>>

    val AggregateGroupByPeriodRequest.timeRangeFilter: TimeRangeFilter
        get() = Reflect.method(OWNER, "getTimeRangeFilter\$connect_client_release").invoke(this) as TimeRangeFilter

    val AggregateGroupByPeriodRequest.timeRangeSlicer: Period
        get() = Reflect.method(OWNER, "getTimeRangeSlicer\$connect_client_release").invoke(this) as Period

    /**
     * A cast that does not match surfaces as ClassCastException at the caller's read, not at
     * lookup.
     */
    val AggregateGroupByPeriodRequest.dataOriginFilter: Set<DataOrigin>
        get() = Reflect.method(OWNER, "getDataOriginFilter\$connect_client_release").invoke(this) as Set<DataOrigin>
}
