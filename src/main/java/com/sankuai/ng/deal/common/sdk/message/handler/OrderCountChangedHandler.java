/*
 * Reacts to added-order count change pushes by asking the cart count syncer to refresh; the
 * message content is not read.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.deal.common.sdk.order.CartCountSyncer;

/**
 * 加菜单数变化
 */
public class OrderCountChangedHandler implements com.sankuai.ng.common.websocket.MessageHandler {

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        LogHelper.info("OrderCountChangedHandler", "收到信息 触发刷新");
        CartCountSyncer.getInstance().requestRefresh();
    }


}
