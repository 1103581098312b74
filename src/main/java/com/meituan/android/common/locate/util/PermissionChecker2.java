package com.meituan.android.common.locate.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Runtime permission checks of the location SDK; false for a null context or when the check
 * itself fails.
 */
public final class PermissionChecker2 {

    private PermissionChecker2() {
    }

    private static boolean granted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Fine or coarse location. */
    public static boolean hasLocationPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkLocationPermission(Context context) {
        return hasLocationPermission(context);
    }

    /** Fine location, which GPS needs. */
    public static boolean checkGpsPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /** Cell info needs a location permission (fine on newer systems, coarse is enough before). */
    public static boolean hasCellInfoPermission(Context context) {
        return hasLocationPermission(context);
    }
}
