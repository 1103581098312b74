/*
 * Map step of queryDeviceInfo. It pairs the server's master info with the discovered device it was
 * requested for, server info first, through pairDeviceInfo.
 */
package com.sankuai.ng.account.waiter.discover;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.functions.Function;

class DeviceInfoCombiner implements Function<DeviceInfoTO, Pair<DeviceInfoTO, DeviceInfo>> {
    private final DeviceInfo deviceInfo;

    public DeviceInfoCombiner(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Pair<DeviceInfoTO, DeviceInfo> apply(DeviceInfoTO deviceInfoTO)
        throws Exception {
        return DeviceDiscoverManager.pairDeviceInfo(deviceInfo, deviceInfoTO);
    }
}
