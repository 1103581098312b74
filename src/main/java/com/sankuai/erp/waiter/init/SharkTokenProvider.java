/*
 * A single shared NvNetwork TokenProvider that returns SharkInit.fetchDeviceToken each time a
 * token is asked for.
 */
package com.sankuai.erp.waiter.init;

import com.dianping.nvnetwork.NetworkConfig;

class SharkTokenProvider implements NetworkConfig.TokenProvider {
    public static final SharkTokenProvider INSTANCE = new SharkTokenProvider();

    @Override
    public String getToken() {
        return SharkInit.fetchDeviceToken();
    }
}
