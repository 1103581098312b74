package com.sankuai.erp.waiter.init;

import com.dianping.nvnetwork.NetworkConfig;

/**
 * Gives the network library the device token of its requests: the device uuid, read through
 * NVNETWorkInit on every call, so a uuid that failed at first is tried again later.
 */
class UpdateConfig implements NetworkConfig.TokenProvider {
    private final NVNETWorkInit init;

    UpdateConfig(NVNETWorkInit init) {
        this.init = init;
    }

    @Override
    public String getToken() {
        return init.getDeviceUuid();
    }
}
