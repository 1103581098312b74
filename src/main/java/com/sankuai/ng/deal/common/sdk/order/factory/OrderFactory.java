/*
 * A static-only factory, with a private constructor, that builds a data-SDK Order for a given
 * business type by calling its constructor.
 */
package com.sankuai.ng.deal.common.sdk.order.factory;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 订单对象工厂类
 */
public final class OrderFactory {

    private OrderFactory() {
    }

    public static Order createOrder(OrderBusinessTypeEnum businessType) {
        return new Order(businessType);
    }
}
