/*
 * Passes each cloud master IP to CloudIpPinger.pingCloudIp, turning the fetched string into the
 * Boolean result of checking that address.
 */
package com.sankuai.ng.account.waiter.connect;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PingStringMapper implements Function<String, ObservableSource<? extends Boolean>> {

    private final CloudIpPinger pinger;

    public PingStringMapper(CloudIpPinger pinger) {
        this.pinger = pinger;
    }

    @Override
    public ObservableSource<? extends Boolean> apply(String cloudIp) throws Exception {
        return pinger.pingCloudIp(cloudIp);
    }
}
