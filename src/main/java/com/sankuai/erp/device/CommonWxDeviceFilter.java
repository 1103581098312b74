/*
 * Adapts CommonWxChecker to DeviceFilter: a device is accepted exactly when it passes the
 * handshake probe.
 */
package com.sankuai.erp.device;

public class CommonWxDeviceFilter implements DeviceFilter {

    private CommonWxChecker checker = new CommonWxChecker();

    @Override
    public boolean accept(SerialDevice2 device) {
        return checker.checkDevice(device);
    }
}
