/*
 * flatMap step of startDiscovery that turns each filtered device into its master-info lookup
 * through queryDeviceInfo. Because it is a flatMap, lookups for several devices can overlap and
 * finish in any order.
 */
package com.sankuai.ng.account.waiter.discover;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DeviceInfoMapper implements Function<DeviceInfo, ObservableSource<Pair<DeviceInfoTO, DeviceInfo>>> {
    private final DeviceDiscoverManager manager;

    public DeviceInfoMapper(DeviceDiscoverManager manager) {
        this.manager = manager;
    }

    @Override
    public ObservableSource<Pair<DeviceInfoTO, DeviceInfo>> apply(DeviceInfo deviceInfo)
        throws Exception {
        return manager.queryDeviceInfo(deviceInfo);
    }
}
