/*
 * Runtime permission helpers. Checks compare ContextCompat results with PERMISSION_GRANTED.
 * Requests go through a support Fragment, so results arrive in that fragment's
 * onRequestPermissionsResult with the same requestCode.
 */
package com.meituan.passport.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.RestrictTo;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PermissionUtils2 {

    /**
     * A null context reports the permission as missing instead of throwing.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only for a non-empty array whose entries all equal 0, the PERMISSION_GRANTED value. For
     * example, {0, 0} gives true, {0, -1} gives false, and null or {} gives false.
     */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults != null && grantResults.length >= 1) {
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, android.Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * fragment must be non-null.
     */
    public static void requestPhoneStatePermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, requestCode);
    }

    public static boolean hasSmsPermission(Context context) {
        return hasPermission(context, android.Manifest.permission.READ_SMS);
    }

    public static void requestSmsPermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{android.Manifest.permission.READ_SMS}, requestCode);
    }
}
