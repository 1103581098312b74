package com.sankuai.ng.business.callnumber.messages;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.Collections;

/**
 * 退单：重新同步被退的订单（全退的订单会被算作已完成）
 */
class OrderRefundHandler extends MessageHandler {

    private static final String TAG = "OrderRefundHandler";

    @Override
    public String[] getMessageTypes() {
        return new String[]{"KDSOrderRefund"};
    }

    @Override
    protected void handle(Message message) {
        if (isEmpty(message.data)) {
            Logger.error(TAG, "收到了退单消息，但是消息的内容为空");
            return;
        }
        JsonObject refund = GsonUtils.fromJson(message.data, JsonObject.class);
        if (refund == null || !refund.has("tradeNo") || refund.get("tradeNo").isJsonNull()) {
            Logger.error(TAG, "cfnOrderRefund convert from message IS NULL");
            return;
        }
        String tradeNo = refund.get("tradeNo").getAsString();
        Logger.info(TAG, "reFund Order recv, tradeNo is " + tradeNo);
        orderProvider().syncOrdersByTradeNos(Collections.singletonList(tradeNo))
                .subscribe(com.sankuai.ng.business.callnumber.util.rxjava.RxSchedulers.<Boolean>defaultObserver());
    }
}
