package com.sankuai.erp.waiter.common;

import android.os.Build;

/**
 * Android-version and build-type checks that switch device reads and workarounds on or off.
 */
public final class VersionGate {
    private VersionGate() {
    }

    /**
     * ANDROID_ID is read only from Android 8.0 (API 26) on, where it is scoped to the app's
     * signing key; below that the callers fall back to other ids.
     */
    public static boolean isAllowed() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Debug, QA or stage builds; always false in a release build. */
    public static boolean isDebugQaOrStage() {
        return DeviceInfoUtil.isDebugQaOrStage();
    }

    /** Android 4.4 (API 19) or older. */
    public static boolean isKitKatOrLower() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAndroidKitKatOrBelow() {
        return isKitKatOrLower();
    }

    /**
     * Android 9 (API 28) and later, where hidden-API restrictions block reading ViewRootImpl's
     * message constants by reflection, so their known values are used.
     */
    public static boolean isTargetVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
