/*
 * Exposes the platform HealthConnectManager and the Executor held in private fields of
 * HealthConnectClientUpsideDownImpl. Each is read by field name.
 */
package bridge

import android.health.connect.HealthConnectManager
import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
import java.util.concurrent.Executor

/** connect-client's `HealthConnectClientUpsideDownImpl`: its private `healthConnectManager` and `executor`. */
object HealthConnectClientUpsideDownImplBridge {
    /**
     * Owner class name used by both field lookups.
     */
    private const val OWNER = "androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl"

    val HealthConnectClientUpsideDownImpl.healthConnectManager: HealthConnectManager
        get() = Reflect.field(OWNER, "healthConnectManager").get(this) as HealthConnectManager

    /**
     * Casts the stored value to Executor.
     */
    val HealthConnectClientUpsideDownImpl.executor: Executor
        get() = Reflect.field(OWNER, "executor").get(this) as Executor
}
