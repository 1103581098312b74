/*
 * RxJava mapping function that ignores the incoming order and always emits the boolean fixed at
 * construction; instances come only from the of factory.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

final class OrderFlagFunction implements Function {

    private final boolean flag;

    private OrderFlagFunction(boolean flag) {
        this.flag = flag;
    }

    public static Function of(boolean flag) {
        return new OrderFlagFunction(flag);
    }

    @Override
    public Object apply(Object order) throws Exception {
        return flag;
    }
}
