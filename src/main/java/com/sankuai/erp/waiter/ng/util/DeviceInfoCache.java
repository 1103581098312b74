package com.sankuai.erp.waiter.ng.util;

import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;

/**
 * The local server device this process talks to now (the last one connected or found). Kept in
 * memory only; the bound device that survives a restart is in BoundDeviceStore.
 */
public final class DeviceInfoCache {

    private static final DeviceInfoCache INSTANCE = new DeviceInfoCache();

    private volatile DeviceInfo deviceInfo;

    private DeviceInfoCache() {
    }

    public static DeviceInfoCache getInstance() {
        return INSTANCE;
    }

    public void put(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Null while no device was put since the start or after clear.
     */
    public DeviceInfo get() {
        return deviceInfo;
    }

    public void clear() {
        deviceInfo = null;
    }
}
