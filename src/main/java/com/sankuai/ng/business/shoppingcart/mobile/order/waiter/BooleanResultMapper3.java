/*
 * RxJava mapping function bound to one presenter; each Boolean becomes whatever a static
 * WaiterOrderDetailPresenter handler returns for that presenter and value.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Function;

class BooleanResultMapper3 implements Function {
    private final WaiterOrderDetailPresenter presenter;

    public BooleanResultMapper3(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        return WaiterOrderDetailPresenter.lambda$onDealActionEvent$20$WaiterOrderDetailPresenter(this.presenter, (Boolean) obj);
    }
}
