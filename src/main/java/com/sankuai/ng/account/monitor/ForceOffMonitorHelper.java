/*
 * Holds one static switch, on by default, which isEnabled and isActive both return.
 */
package com.sankuai.ng.account.monitor;

/**
 * 被顶监控辅助类
 */
public class ForceOffMonitorHelper {
    private static final String TAG = "ForceOffMonitorHelper";

    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        ForceOffMonitorHelper.enabled = enabled;
    }

    public static boolean isActive() {
        return enabled;
    }
}
