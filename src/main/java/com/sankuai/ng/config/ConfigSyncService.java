/*
 * Maps each sync entry point to a ConfigSyncManager sync type: full to AUTOMATIC, incremental to
 * MANUAL, and forced and syncConfig to INIT. The INIT path turns the file cache off as soon as it
 * is called and turns it back on when the returned Flowable errors or completes. After completion
 * it starts the WebSocket subscription and the IConfigSPI listener on an io thread. cancelSync
 * clears both the preference cache and the file cache, and getConfigVersion reads the current cv
 * from ConfigVersion.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.interfaces.IConfigSPI;
import com.sankuai.ng.config.interfaces.IConfigSyncService;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * 配置同步服务实现
 */
@ServiceInterface(interfaceClass = IConfigSyncService.class, key = "config-sync")
public class ConfigSyncService implements IConfigSyncService {
    private static final String TAG = "ConfigSyncService";

    @Override
    public long getConfigVersion() {
        return ConfigVersion.getCurrentCv();
    }

    @Override
    public void cancelSync() {
        LogHelper.info(TAG, "重置Config");
        ConfigPreferenceCache.getInstance().clearAllCaches();
        ConfigFileCache.getInstance().clearAllCaches();
    }

    @Override
    public Flowable<Integer> syncFull() {
        // Passes no ConfigExtParam, so the manager receives null for both automatic and manual
        // refreshes.
        return ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.AUTOMATIC, null);
    }

    @Override
    public Flowable<Integer> syncIncremental() {
        return ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.MANUAL, null);
    }

    /**
     * 强制拉取配置
     */
    @Override
    public Flowable<Integer> syncForced() {
        // Uses an empty trace id and needUpdate false, so extParam.needUpdateConfig ends up false
        // whatever the fast_relogin setting is.
        return syncConfig("", false);
    }

    @Override
    public Flowable<Integer> syncConfig(String traceId, boolean needUpdate) {
        final long startTime = System.currentTimeMillis();
        ConfigExtParam extParam = new ConfigExtParam();
        extParam.traceId = traceId;
        // Defaults to true when the setting is absent. For example, needUpdate true with the
        // switch false yields false, and both true yields true.
        boolean fastReloginSwitch = SettingManager.getInstance().getBoolean("fast_relogin", true);
        // The file cache stays disabled until the pull below completes or fails and turns it
        // back on.
        ConfigFileCache.getInstance().setEnabled(false);
        LogHelper.info(TAG, "启动拉配置流程" + traceId + " 快速登录开关为:" + fastReloginSwitch + " needUpdateConfig " + needUpdate);
        // 快速登录开关打开时才执行 needUpdate
        extParam.needUpdateConfig = needUpdate && fastReloginSwitch;
        // The setEnabled(false) above runs at call time. The doOnError and doOnComplete handlers
        // run only through a subscription to the Flowable returned here.
        return ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.INIT, extParam)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ConfigFileCache.getInstance().setEnabled(true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        long completeTime = System.currentTimeMillis();
                        LogHelper.info(TAG, "配置拉取完成 耗时:" + (completeTime - startTime));
                        ConfigFileCache.getInstance().setEnabled(true);
                        // 在后台线程启动监听
                        Schedulers.io().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                startListening();
                            }
                        });
                        LogHelper.info(TAG, "启动监听完成 耗时： " + (System.currentTimeMillis() - completeTime));
                    }
                });
    }

    /**
     * 启动websocket监听
     */
    private void startListening() {
        // Each step has its own try block. A failure while subscribing the WebSocket still lets
        // the IConfigSPI start, and neither exception reaches the stream.
        try {
            ConfigWebSocketClient.getInstance().subscribe();
            LogHelper.info(TAG, "配置WS监听启动");
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

        try {
            IConfigSPI spi = ServiceLocator.getService(IConfigSPI.class);
            // When no IConfigSPI is found, only the WebSocket listener is started.
            if (spi != null) {
                spi.start();
                LogHelper.info(TAG, "绑定ConfigNotMatchEven监听启动");
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }
}
