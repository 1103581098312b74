package com.sankuai.ng.business.callnumber.config;

import com.sankuai.ng.business.callnumber.config.event.CfnConfigChangeEvent;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.kds.bo.KdsCallOrderConfig;

import io.reactivex.functions.Consumer;

/**
 * 长连接推送的叫号配置消息：同步、变更、删除
 */
public final class CallNumberConfig {

    private static final String TAG = "CallNumberConfig";

    private CallNumberConfig() {
    }

    /**
     * KDS 配置整体同步：重新拉取叫号配置
     */
    public static void syncConfig(Message message) {
        Logger.info(TAG, "KDS配置同步，重新拉取叫号配置");
        resync();
    }

    /**
     * 叫号配置变更：交给配置管理处理，再拉取最新配置，完成后发出配置变更事件
     */
    public static void changeConfig(Message message) {
        final CfnCallOrderConfigManager manager = CfnCallOrderConfigManager.getInstance();
        if (message != null && message.data != null && !message.data.isEmpty()) {
            try {
                manager.handleKdsCallOrderConfig(GsonUtils.fromJson(message.data, KdsCallOrderConfig.class));
            } catch (Exception e) {
                Logger.error(TAG, "parse call order config failed", e);
            }
        }
        manager.syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.MANUAL, null)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) throws Exception {
                        manager.postEvent(new CfnConfigChangeEvent(manager.getSetting()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error(TAG, "sync call order config failed", throwable);
                    }
                });
    }

    /**
     * 叫号配置被删除
     */
    public static void deleteConfig(Message message) {
        Logger.info(TAG, "叫号配置被删除");
        CfnCallOrderConfigManager.getInstance().postEvent(new CfnConfigChangeEvent(null));
    }

    private static void resync() {
        CfnCallOrderConfigManager.getInstance().syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.MANUAL, null)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error(TAG, "sync call order config failed", throwable);
                    }
                });
    }
}
