// Stand-in for the older web container engine's DeviceInfoBridge (com.dianping.titans.bridge): the engine is not in the tree.
package com.dianping.titans.bridge;

import android.app.ActivityManager;
import android.content.Context;

/** Device facts for pages. Hardware ids are not handed out (empty). */
public final class DeviceInfoBridge {
    private DeviceInfoBridge() {
    }

    /** 0 for a low-RAM device, else 1. */
    public static int getDeviceLevel(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice() ? 0 : 1;
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }
}
