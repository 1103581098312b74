package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;

public class CloudProvider {

    private CloudProvider() {
    }

    /**
     * Registers a DefaultServiceFactory under the key; it must match the UniqueKey of the
     * interface it serves. Synchronized so concurrent registrations do not interleave.
     */
    public static synchronized void initNetwork(String uniqueKey, BaseConfigProvider configProvider) {
        NetworkManager.registerServiceFactory(uniqueKey, new DefaultServiceFactory(configProvider));
    }
}
