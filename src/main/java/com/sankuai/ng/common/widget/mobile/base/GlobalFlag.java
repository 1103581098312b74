/*
 * Holds one process-wide boolean, false until setEnabled is called, set and read through static
 * methods with no locking.
 */
package com.sankuai.ng.common.widget.mobile.base;

/**
 * 全局 flag
 *
 */
public final class GlobalFlag {
    private static boolean enabled;

    private GlobalFlag() {
    }

    public static void setEnabled(boolean enabled) {
        GlobalFlag.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
