/*
 * Error-resume function bound to one device IP. It routes any failure of the LAN master check to
 * BgReconnectManager.logMasterConnectFailure, which logs the IP and the error and emits false.
 */
package com.sankuai.ng.account.waiter.connect;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class MasterConnectErrorHandler implements Function<Throwable, ObservableSource<? extends Boolean>> {
    private final String deviceIp;

    public MasterConnectErrorHandler(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    @Override
    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
        return BgReconnectManager.logMasterConnectFailure(deviceIp, throwable);
    }
}
