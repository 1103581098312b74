package com.sankuai.erp.platform.util;

import android.content.pm.PackageManager;

/**
 * Permission helpers of the platform layer.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * True when a permission request returned results and every one of them is granted.
     */
    public static boolean isGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
