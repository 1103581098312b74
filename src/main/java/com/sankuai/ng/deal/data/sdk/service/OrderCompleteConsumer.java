package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Consumer;

final /* synthetic */ class OrderCompleteConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final /* synthetic */ OrderCompleteConsumer instance = new OrderCompleteConsumer();

    private /* synthetic */ OrderCompleteConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Input must be an OrderTO; an order in a final state has its file cache cleared.
     */
    public void accept(Object obj) throws Exception {
        // 订单已处于终态时清除本地订单缓存
        OrderTO orderTO = (OrderTO) obj;
        if (OrderStatusEnum.ifFinalState(orderTO.getOrder().getBase().getStatus())) {
            OrderFileCacheManager.getInstance().cleanCache(orderTO.order.orderId);
        }
    }
}
