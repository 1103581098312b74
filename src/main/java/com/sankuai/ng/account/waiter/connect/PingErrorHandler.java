/*
 * Error-resume function bound to one device IP. Any alive-check failure goes to
 * BgReconnectManager.logPingFailure, which logs the IP and emits false so the cloud fallback can
 * run.
 */
package com.sankuai.ng.account.waiter.connect;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PingErrorHandler implements Function<Throwable, ObservableSource<? extends Boolean>> {

    private final String deviceIp;

    public PingErrorHandler(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    @Override
    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
        return BgReconnectManager.logPingFailure(deviceIp, throwable);
    }
}
