/*
 * Stateless shared function that passes each emitted order to OrderManager.saveOrderWithOptions
 * with both flags false and returns that call's result to the stream.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

final class OrderCalculator implements Function{

    private static final OrderCalculator INSTANCE = new OrderCalculator();

    private OrderCalculator(){

    }

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object order) throws Exception {
        return OrderManager.getInstance().saveOrderWithOptions((Order) order, false, false);
    }
}
