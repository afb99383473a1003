/*
 * Reads four private fields of the Health Connect aggregator and calls its private
 * getBucketStartTime by reflection, each lookup made against the class named in OWNER.
 */
package bridge

import java.time.LocalDateTime

/** connect-client's `ResultGroupedByPeriodAggregator`: its private fields and `getBucketStartTime`, by their real names. */
object ResultGroupedByPeriodAggregatorBridge {
    private const val OWNER = "androidx.health.connect.client.impl.platform.aggregate.ResultGroupedByPeriodAggregator"

    /**
     * Each getter repeats the lookup on every call and returns the raw field value, null included.
     */
    @JvmStatic
    fun getTimeRange(aggregator: Any): Any? = Reflect.field(OWNER, "timeRange").get(aggregator)

    @JvmStatic
    fun getBucketPeriod(aggregator: Any): Any? = Reflect.field(OWNER, "bucketPeriod").get(aggregator)

    @JvmStatic
    fun getInitProcessor(aggregator: Any): Any? = Reflect.field(OWNER, "initProcessor").get(aggregator)

    @JvmStatic
    fun getBucketProcessors(aggregator: Any): Any? = Reflect.field(OWNER, "bucketProcessors").get(aggregator)

    /**
     * Invoked on the aggregator with time as the only argument, and the result is cast back to
     * LocalDateTime.
     */
    @JvmStatic
    fun getBucketStartTime(aggregator: Any, time: LocalDateTime): LocalDateTime =
        Reflect.method(OWNER, "getBucketStartTime", LocalDateTime::class.java).invoke(aggregator, time) as LocalDateTime
}
