package app.health.connect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.health.connect.client.HealthConnectClient;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED when the provider cannot be used and
 * SDK_AVAILABLE when it can; on SDK 34 and above the platform answer is used instead of probing
 * the package.
 */
public final class HealthConnectAvailability {
    public static int getAvailability(Context context, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return HealthConnectClient.getSdkStatus(context);
        }
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNull(packageInfo);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // A missing or disabled application counts the same as an uninstalled one.
            if (applicationInfo == null || !applicationInfo.enabled) {
                return HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED;
            }
            // Builds of this package below version code 68623 are reported as unavailable even
            // when installed.
            if (packageName.equals("com.google.android.apps.healthdata") && packageInfo.getLongVersionCode() < 68623) {
                return HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED;
            }
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction("androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE");
            // The package must export a service for this action; an empty result means nothing can
            // be bound, so it reports the provider as unusable.
            Collection collection = packageManager.queryIntentServices(intent, 0);
            Intrinsics.checkNotNullExpressionValue(collection, "queryIntentServices(...)");
            return collection.isEmpty() ? HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED : HealthConnectClient.SDK_AVAILABLE;
        } catch (PackageManager.NameNotFoundException e) {
            return HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED;
        }
    }
}
