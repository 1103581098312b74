/*
 * A stateless mapper, shared through INSTANCE, that turns each Boolean into the result of
 * WaiterOrderDetailPresenter.isConfirmed. Input of any other type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Function;

class BooleanResultMapper2 implements Function {
    public static final BooleanResultMapper2 INSTANCE = new BooleanResultMapper2();

    public BooleanResultMapper2() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return WaiterOrderDetailPresenter.isConfirmed((Boolean) obj);
    }
}
