/*
 * Runs config pulls for the waiter side. waitForSync and waitForModule run a WAITER_INIT pull with
 * the given trace id and, once it completes, start the registered IConfigSPI listener. waitForFull
 * runs WAITER_UPDATE with no extra params. reset clears only the assistant preference cache, and
 * release asks the manager to preload config.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.interfaces.IConfigSPI;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;

import io.reactivex.functions.Action;
import io.reactivex.Flowable;

/**
 * 点餐助手配置同步服务实现
 */
@ServiceInterface(interfaceClass = IConfigSyncServiceWaiter.class, key = "config-sync-waiter")
public class ConfigSyncServiceWaiter implements IConfigSyncServiceWaiter {
    /**
     * Uses the same tag as ConfigSyncService, so log lines from both classes appear under one
     * name.
     */
    private static final String TAG = "ConfigSyncService";

    @Override
    public long getConfigVersion() {
        return ConfigVersion.getCurrentCv();
    }

    @Override
    public void reset() {
        LogHelper.info(TAG, "重置config");
        ConfigPreferenceCache.getInstance().clearAssistantCache();
    }

    @Override
    public Flowable<Integer> waitForSync() {
        return waitForModule("");
    }

    @Override
    public Flowable<Integer> waitForModule(String traceId) {
        ConfigExtParam extParam = new ConfigExtParam();
        extParam.traceId = traceId;
        LogHelper.info(TAG, "启动拉配置流程" + traceId);
        return ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.WAITER_INIT, extParam)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The try block keeps a failing SPI lookup or start from turning a
                        // finished pull into an error. Unlike the POS path, this path toggles no
                        // file cache, subscribes no WebSocket, and runs on the completing thread.
                        try {
                            IConfigSPI spi = ServiceLocator.getService(IConfigSPI.class);
                            if (spi != null) {
                                spi.start();
                                LogHelper.info(TAG, "绑定ConfigNotMatchEven监听启动");
                            }
                        } catch (Exception e) {
                            LogHelper.logError(TAG, e);
                        }
                    }
                });
    }

    @Override
    public Flowable<Integer> waitForFull() {
        return ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.WAITER_UPDATE, null);
    }

    @Override
    public void release() {
        ConfigSyncManager.getInstance().preloadConfig();
    }
}
