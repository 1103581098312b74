package com.sankuai.erp.waiter.ng.net;

import com.sankuai.ng.common.network.ApiKeys;
import com.sankuai.ng.common.network.NetworkManager;

/**
 * Switches of the app's network channels.
 */
public final class NetConfig {

    private NetConfig() {
    }

    /**
     * Notices come from the cloud only: without the cloud channel (not registered by
     * {@link ServiceFactory#init()}) the notice entry is hidden.
     */
    public static boolean isNoticeDisabled() {
        return NetworkManager.getServiceFactory(ApiKeys.RMS_API) == null;
    }
}
