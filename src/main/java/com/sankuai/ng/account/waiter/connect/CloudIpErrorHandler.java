/*
 * Wraps BgReconnectManager.fallbackCloudIp as an onErrorResumeNext function, so a failed cloud
 * master-IP lookup becomes an empty string. One shared instance with no state is used.
 */
package com.sankuai.ng.account.waiter.connect;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CloudIpErrorHandler implements Function<Throwable, ObservableSource<? extends String>> {

    public static final CloudIpErrorHandler INSTANCE = new CloudIpErrorHandler();

    @Override
    public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
        return BgReconnectManager.fallbackCloudIp(throwable);
    }
}
