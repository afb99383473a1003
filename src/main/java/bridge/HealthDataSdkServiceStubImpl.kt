/*
 * Reads the Context held by the package-private HealthDataSdkServiceStubImpl.
 */
package bridge

import android.content.Context
import androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService

/** connect-client's package-private HealthDataSdkServiceStubImpl's `mContext`. */
object HealthDataSdkServiceStubImplBridge {
    /**
     * The parameter is typed as the public Stub supertype because the implementing class cannot be
     * named from here.
     */
    @JvmStatic
    fun mContext(stub: IHealthDataSdkService.Stub): Context =
        Reflect.field("androidx.health.platform.client.impl.sdkservice.HealthDataSdkServiceStubImpl", "mContext").get(stub) as Context
}
