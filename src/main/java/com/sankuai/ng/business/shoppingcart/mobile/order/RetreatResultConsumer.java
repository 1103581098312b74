/*
 * Sends each RetreatResult to presenter.reloadAfterRetreat, so every emitted result triggers its
 * own reload.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

class RetreatResultConsumer implements io.reactivex.functions.Consumer<RetreatResult> {
    private final OrderDetailPresenter presenter;

    public RetreatResultConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RetreatResult retreatResult) throws Exception {
        presenter.reloadAfterRetreat(retreatResult);
    }
}
