/*
 * RxJava consumer bound to one presenter; each RetreatResult it receives is passed unchanged to
 * the presenter's instance method onRetreatResult.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

import io.reactivex.functions.Consumer;

class RetreatResultConsumer implements Consumer<RetreatResult> {

    private final WaiterOrderDetailPresenter presenter;

    public RetreatResultConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RetreatResult result) throws Exception {
        presenter.onRetreatResult(result);
    }
}
