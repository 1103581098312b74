/*
 * Keeps the permission and location monitors in public static fields, null until assigned.
 */
package com.meituan.android.privacy.interfaces.monitor;

public class MonitorHolder {
    /**
     * 权限监听器
     */
    public static PermissionMonitor permissionMonitor;

    /**
     * 位置监听器
     */
    public static LocationListener2 locationMonitor;
}
