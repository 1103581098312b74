/*
 * Second LAN stage, run after the alive check on the known master IP. A true result passes
 * through; a false one fetches the master IP from the cloud and tries it. PingStringMapper feeds
 * each fetched IP into pingCloudIp, which gives false for an empty IP or one equal to the device
 * IP in LSInfoStore, and otherwise verifies it with connectLsDevice.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.account.waiter.store.LSInfoStore;
import com.sankuai.ng.account.waiter.to.LSDeviceInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CloudIpPinger implements Function<Boolean, ObservableSource<? extends Boolean>> {

    final BgReconnectManager reconnectManager;

    CloudIpPinger(BgReconnectManager reconnectManager) {
        this.reconnectManager = reconnectManager;
    }

    @Override
    public ObservableSource<? extends Boolean> apply(Boolean connectResult) throws Exception {
        return handleLanFailed(connectResult);
    }

    public ObservableSource<Boolean> handleLanFailed(Boolean connectResult) throws Exception {
        if (connectResult) {
            return Observable.just(true);
        }
        // Cloud lookup errors already arrive as an empty string, so this branch emits false
        // instead of failing.
        return reconnectManager.fetchCloudMasterIp().flatMap(new PingStringMapper(this));
    }

    ObservableSource<Boolean> pingCloudIp(String cloudIp) throws Exception {

        if (StringUtils.isEmpty(cloudIp)) {
            return Observable.just(false);
        }
        LSDeviceInfo lsInfo = LSInfoStore.getDeviceInfo();
        if (lsInfo != null && cloudIp.equals(lsInfo.deviceIp)) {
            return Observable.just(false);
        } else {
            LogHelper.monitor("BgReconnectManager", "开始ping云端ip" + cloudIp);
            return reconnectManager.connectLsDevice(cloudIp);
        }
    }
}
