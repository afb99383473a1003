/*
 * Reads the Health Connect client's internal SDK-to-platform record-class maps and its
 * SDK-extension checks, by reflection.
 */
package bridge

import android.health.connect.datatypes.Record

/** connect-client's internal SDK-to-platform record class maps (RecordMappings.kt) and SDK-extension checks (records/Utils.kt). */
@Suppress("UNCHECKED_CAST")
object RecordMappingsBridge {
    /**
     * Owns the map getters, while UTILS owns the extension checks.
     */
    private const val OWNER = "androidx.health.connect.client.impl.platform.records.RecordMappingsKt"
    private const val UTILS = "androidx.health.connect.client.records.UtilsKt"

    /**
     * Each access calls the static getter again, and the keys stay typed as Any?.
     */
    val SDK_TO_PLATFORM_RECORD_CLASS: Map<Any?, Class<out Record>>
        get() = Reflect.method(OWNER, "getSDK_TO_PLATFORM_RECORD_CLASS").invoke(null) as Map<Any?, Class<out Record>>

    /**
     * The EXT_13 and EXT_15 maps are read the same way, each through its own getter.
     */
    val SDK_TO_PLATFORM_RECORD_CLASS_EXT_13: Map<Any?, Class<out Record>>
        get() = Reflect.method(OWNER, "getSDK_TO_PLATFORM_RECORD_CLASS_EXT_13").invoke(null) as Map<Any?, Class<out Record>>

    val SDK_TO_PLATFORM_RECORD_CLASS_EXT_15: Map<Any?, Class<out Record>>
        get() = Reflect.method(OWNER, "getSDK_TO_PLATFORM_RECORD_CLASS_EXT_15").invoke(null) as Map<Any?, Class<out Record>>

    /**
     * Both checks cast the static method's boxed result to Boolean and repeat the lookup on every
     * call.
     */
    fun isAtLeastSdkExtension13(): Boolean = Reflect.method(UTILS, "isAtLeastSdkExtension13").invoke(null) as Boolean

    fun isAtLeastSdkExtension15(): Boolean = Reflect.method(UTILS, "isAtLeastSdkExtension15").invoke(null) as Boolean
}
