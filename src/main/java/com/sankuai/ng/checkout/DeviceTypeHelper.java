/*
 * Maps the running app's package name to a DeviceType code, checking POS first, then pad, and
 * falling back to waiter.
 */
package com.sankuai.ng.checkout;

import android.text.TextUtils;

import com.sankuai.ng.common.info.AppInfo;

/**
 * 获取设备信息
 */
public final class DeviceTypeHelper {

    /**
     * Any package that matches neither the POS nor the pad name, including an unset one, yields
     * TYPE_WAITER.
     */
    public static int getDeviceType() {
        if (isPosApp()) {
            return DeviceType.TYPE_POS;
        } else if (isPadApp()) {
            return DeviceType.TYPE_PAD;
        } else {    //默认返回waiter
            return DeviceType.TYPE_WAITER;
        }
    }

    private static boolean isWaiterApp() {
        return TextUtils.equals(AppInfo.packageName, "com.sankuai.erp.ng.waiter");
    }

    private static boolean isPosApp() {
        return TextUtils.equals(AppInfo.packageName, "com.sankuai.erp.ng.waiter.pos");
    }

    private static boolean isPadApp() {
        return TextUtils.equals(AppInfo.packageName, "com.sankuai.erp.rms.waiter.pad");
    }

    public static boolean isPosType(int deviceType) {
        return deviceType == DeviceType.TYPE_POS;
    }

}
