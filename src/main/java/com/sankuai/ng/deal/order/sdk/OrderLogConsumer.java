package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import io.reactivex.functions.Consumer;

/**
 * Holds no service, so one static instance is reused. After an order loads, the snack-order
 * record is refreshed, a final order's file cache is cleared, and UPDATE is posted.
 */
final class OrderLogConsumer implements Consumer {
    private static final OrderLogConsumer INSTANCE = new OrderLogConsumer();

    private OrderLogConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        Order order = (Order) t;
        SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(OrderDataCenter.getInstance().getOrder());
        if (OrderStatusEnum.ifFinalState(order.getBase().getStatus().getStatus())) {
            OrderFileCacheManager.getInstance().cleanCache(order.getOrderId());
        }
        OrderOperationImpl.postUpdateEvent(EventTypeEnum.UPDATE);
    }
}
