package com.sankuai.ng.business.callnumber.messages;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.ng.business.callnumber.util.rxjava.RxSchedulers;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 退菜：重新同步退菜涉及的订单
 */
class DishRefundHandler extends MessageHandler {

    private static final String TAG = "DishRefundHandler";

    @Override
    public String[] getMessageTypes() {
        return new String[]{"KDSDishRefund"};
    }

    @Override
    protected void handle(Message message) {
        if (isEmpty(message.data)) {
            Logger.error(TAG, "收到了退菜消息，但是消息的内容为空");
            return;
        }
        JsonObject refund = GsonUtils.fromJson(message.data, JsonObject.class);
        JsonElement dishes = refund == null ? null : refund.get("refundOrderItemDTOList");
        if (dishes == null || !dishes.isJsonArray()) {
            Logger.info(TAG, "refund Dish recv: 转换的菜品订单为空");
            return;
        }
        Set<String> tradeNos = new LinkedHashSet<>();
        JsonArray array = dishes.getAsJsonArray();
        for (JsonElement dish : array) {
            if (dish.isJsonObject() && dish.getAsJsonObject().has("tradeNo")
                    && !dish.getAsJsonObject().get("tradeNo").isJsonNull()) {
                tradeNos.add(dish.getAsJsonObject().get("tradeNo").getAsString());
            }
        }
        Logger.info(TAG, "开始同步退菜订单列表: " + tradeNos);
        orderProvider().syncOrdersByTradeNos(new ArrayList<>(tradeNos)).subscribe(RxSchedulers.<Boolean>defaultObserver());
    }
}
