package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

/**
 * 本地服务首次登录数据同步进度：每次进度推送都拉取最近的叫号订单（进行中的拉取会挡住重复请求）
 */
class LsLoadProgressHandler extends MessageHandler {

    private static final String TAG = "LsLoadProgressHandler";
    private static final int TIME_SPAN = 10;

    @Override
    public String[] getMessageTypes() {
        return new String[]{MessageEnum.FIRST_LOGIN_SYNC_PROGRESS.getType()};
    }

    @Override
    protected void handle(Message message) {
        Logger.info(TAG, "LS数据同步进度:" + message.data + "，同步叫号订单");
        orderProvider().syncOrderNosAsync(TIME_SPAN);
    }
}
