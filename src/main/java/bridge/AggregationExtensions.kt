/*
 * Calls connect-client's internal isPlatformSupportedMetric as a static method on its file class,
 * resolving it again on each call.
 */
package bridge

import androidx.health.connect.client.aggregate.AggregateMetric

/** connect-client's internal `AggregateMetric<*>.isPlatformSupportedMetric()` (AggregationExtensions.kt). */
object AggregationExtensionsBridge {
    /**
     * Null is the receiver because the extension compiles to a static; the boxed result is
     * unboxed.
     */
    fun isPlatformSupportedMetric(metric: AggregateMetric<*>): Boolean =
        Reflect.method("androidx.health.connect.client.impl.platform.aggregate.AggregationExtensionsKt", "isPlatformSupportedMetric", AggregateMetric::class.java)
            .invoke(null, metric) as Boolean
}
