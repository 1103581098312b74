package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;

/**
 * 本地服务订单加载完成：拉取最近的叫号订单
 */
class LsLoadProgressHandler extends MessageHandler {

    private static final String TAG = "LsLoadProgressHandler";
    private static final int TIME_SPAN = 10;

    @Override
    public String[] getMessageTypes() {
        return new String[]{"LS_LOAD_PROGRESS"};
    }

    @Override
    protected void handle(Message message) {
        Logger.info(TAG, "LS订单加载完成，同步叫号订单");
        orderProvider().syncOrderNosAsync(TIME_SPAN);
    }
}
