package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.business.callnumber.config.CfnCallOrderConfigManager;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsMessageEnum;

import io.reactivex.functions.Consumer;

/**
 * 云端统一叫号配置推送：消息体即叫号配置，直接应用
 */
class CallOrderConfigHandler extends MessageHandler {

    private static final String TAG = "CallOrderConfigHandler";

    @Override
    public String[] getMessageTypes() {
        return new String[]{KdsMessageEnum.CALL_ORDER_UNIFY_CONFIG_SYNC.getType()};
    }

    @Override
    protected void handle(Message message) {
        if (isEmpty(message.data)) {
            return;
        }
        CallOrderSetting setting = GsonUtils.fromJson(message.data, CallOrderSetting.class);
        if (setting == null) {
            return;
        }
        CfnCallOrderConfigManager.getInstance()
                .syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.MNS, setting)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error(TAG, "apply pushed config failed", throwable);
                    }
                });
    }
}
