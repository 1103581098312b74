/*
 * Location helpers: checking whether any location provider is on, whether a permission list or the
 * privacy guard grants location access, and opening the system location settings screen.
 */
package com.meituan.msi.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.meituan.msi.privacy.permission.MsiPermissionGuard;

public class LocationUtils2 {
    private LocationUtils2() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationMgr =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled, while any one of the network, GPS or
        // passive providers being on counts as enabled.
        if (locationMgr == null) {
            return false;
        }
        return locationMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationMgr.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationMgr.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
    }

    public static boolean containsLocationPermission(String[] permissions) {
        for (String permission : permissions) {
            // Case-sensitive substring match, so android.permission.ACCESS_FINE_LOCATION matches.
            // Null entries are skipped, but a null array throws NullPointerException.
            if (permission != null && permission.contains("LOCATION")) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasLocationPermission(Context context, String permission) {
        // 单次定位或持续定位任一权限满足即可
        return (MsiPermissionGuard.hasPermission(context, "Locate.once", permission) || MsiPermissionGuard.hasPermission(context, "Locate.continuous", permission));
    }

    /**
     * @return 是否有定位权限
     */
    public static boolean checkLocationPermission(Context currentActivity, String permission) {
        return hasLocationPermission(currentActivity, permission);
    }

    /**
     * 打开定位设置页面
     */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed when the context is not an Activity, because starting an activity from such a
        // context without a new task fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
