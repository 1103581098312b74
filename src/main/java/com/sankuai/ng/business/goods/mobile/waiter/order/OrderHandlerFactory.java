/*
 * Chooses an order handler by business type: FAST_FOOD gets a FastFoodOrderHandler, every other
 * type a DefaultOrderHandler, both keyed by the given order number.
 */
package com.sankuai.ng.business.goods.mobile.waiter.order;

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 订单处理工厂
 */
public final class OrderHandlerFactory {

    private OrderHandlerFactory() {
    }

    public static OrderHandler create(OrderBusinessTypeEnum type, String orderNo) {
        OrderHandler handler;
        // A null type makes this switch throw NullPointerException.
        switch (type) {
            case FAST_FOOD:
                handler = new FastFoodOrderHandler(orderNo);
                break;
            default:
                handler = new DefaultOrderHandler(orderNo);
        }
        return handler;
    }
}
