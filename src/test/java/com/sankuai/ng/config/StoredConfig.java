package com.sankuai.ng.config;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.concurrent.TimeUnit;

/**
 * Stores a config answer of the local server where the waiter keeps it and runs the waiter's
 * first config sync, which parses it into the config caches (the server's part of the sync fails:
 * no local server runs).
 */
public final class StoredConfig {

    private StoredConfig() {
    }

    public static void syncWaiter(ConfigRespThrift answer) {
        ConfigPreferenceCache.getInstance().saveConfigCache(answer);
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync()
                .timeout(30, TimeUnit.SECONDS).blockingSubscribe(progress -> { }, error -> { });
    }
}
