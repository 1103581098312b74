/*
 * Stateless RxJava mapper, shared through INSTANCE, that turns each Boolean into an Order by
 * delegating to AbstractOrderCommonService.mapBoolean.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class BooleanMapFunction implements Function<Boolean, Order> {

    public static final BooleanMapFunction INSTANCE = new BooleanMapFunction();

    @Override
    public Order apply(Boolean value) {
        return AbstractOrderCommonService.mapBoolean(value);
    }
}
