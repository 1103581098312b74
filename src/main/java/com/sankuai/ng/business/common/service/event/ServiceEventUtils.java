package com.sankuai.ng.business.common.service.event;

/**
 * Facts about the master cashier this device is connected to, read from what DeviceInfoUpdater
 * last recorded on connect.
 */
public final class ServiceEventUtils {

    private ServiceEventUtils() {
    }

    /**
     * The app code of the master cashier (the local server) this device connected to, for example
     * 41 for the Android local server; -1 before the first connect or when the master sent none.
     */
    public static int getSourceType() {
        DeviceInfoUpdater.DeviceInfoParams current = DeviceInfoUpdater.current();
        return current == null ? -1 : current.getAppCode();
    }
}
