/*
 * Converts a Health Connect client DataOrigin to the platform DataOrigin through the library's
 * internal converter.
 */
package bridge

import androidx.health.connect.client.records.metadata.DataOrigin

/** connect-client's internal `toPlatformDataOrigin()` (MetadataConverters.kt). */
object MetadataConvertersBridge {
    /**
     * The method is looked up on every call and invoked with a null receiver, as a static method
     * of the file class.
     */
    fun toPlatformDataOrigin(origin: DataOrigin): android.health.connect.datatypes.DataOrigin =
        Reflect.method("androidx.health.connect.client.impl.platform.records.MetadataConvertersKt", "toPlatformDataOrigin", DataOrigin::class.java)
            .invoke(null, origin) as android.health.connect.datatypes.DataOrigin
}
