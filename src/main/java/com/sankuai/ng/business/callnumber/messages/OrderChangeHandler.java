package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;

/**
 * 收银侧订单变化（叫号、制作、取餐、退单、冲正、叫号配置变更）：重新拉取最近的订单
 */
class OrderChangeHandler extends MessageHandler {

    private static final String TAG = "OrderChangeHandler";
    private static final int TIME_SPAN = 10;

    @Override
    public String[] getMessageTypes() {
        return new String[]{
                "CASHIER_CALL_ORDER",
                "CASHIER_MAKE_ORDER",
                "CASHIER_PICKUP_ORDER",
                "CASHIER_REFUND_ORDER",
                "CASHIER_STRIKE_ORDER",
                "CASHIER_CALL_ORDER_CONFIG_CHANGE",
                "ORDER_PICKED_UP",
                "ORDER_CHARGE_BACK"
        };
    }

    @Override
    protected void handle(Message message) {
        Logger.info(TAG, "结账消息重刷:" + message.msgType);
        orderProvider().syncOrderNosAsync(TIME_SPAN);
    }
}
