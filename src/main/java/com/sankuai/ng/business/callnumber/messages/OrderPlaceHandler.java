package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;

/**
 * 下单消息：消息体是一张订单，加入叫号订单
 */
class OrderPlaceHandler extends MessageHandler {

    private static final String TAG = "OrderPlaceHandler";

    @Override
    public String[] getMessageTypes() {
        return new String[]{"KDSOrderPlace"};
    }

    @Override
    protected void handle(Message message) {
        if (isEmpty(message.data)) {
            Logger.error(TAG, "收到了下单消息，但是消息的内容为空");
            return;
        }
        CNOrder order = GsonUtils.fromJson(message.data, CNOrder.class);
        if (order == null) {
            Logger.error(TAG, "cfnOrder convert from message IS NULL");
            return;
        }
        orderProvider().updateOrder(order);
    }
}
