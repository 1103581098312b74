package com.sankuai.ng.business.callnumber.messages;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.List;

/**
 * 消息体是订单列表的消息（叫号、取餐）：整批更新叫号订单，只发一次变更消息
 */
abstract class OrderListHandler extends MessageHandler {

    private static final String TAG = "OrderListHandler";

    @Override
    protected void handle(Message message) {
        if (isEmpty(message.data)) {
            Logger.error(TAG, message.msgType + " 消息的内容为空");
            return;
        }
        List<CNOrder> orders = GsonUtils.fromJson(message.data, new TypeToken<List<CNOrder>>() {
        }.getType());
        if (orders == null || orders.isEmpty()) {
            Logger.error(TAG, "orders convert from message IS NULL");
            return;
        }
        orderProvider().updateOrderList(orders);
    }
}
