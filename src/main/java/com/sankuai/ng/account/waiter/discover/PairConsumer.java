/*
 * Success handler of the startDiscovery subscription. Each pair of server info and device goes to
 * handleDeviceFound, which updates the stored master and posts IpChangedEvent.
 */
package com.sankuai.ng.account.waiter.discover;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.functions.Consumer;

class PairConsumer implements Consumer<Pair<DeviceInfoTO, DeviceInfo>> {
    public static final PairConsumer INSTANCE = new PairConsumer();

    @Override
    public void accept(Pair<DeviceInfoTO, DeviceInfo> deviceInfoTODeviceInfoPair) throws Exception {
        DeviceDiscoverManager.handleDeviceFound(deviceInfoTODeviceInfoPair);
    }
}
