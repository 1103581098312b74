/*
 * RxJava 1 Action1 that calls the presenter's onLockSubmitted with the order service captured at
 * construction and each emitted Boolean. It implements the rx.functions API, so it fits RxJava 1
 * subscriptions and not io.reactivex ones.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;

class LockSubmittedAction implements rx.functions.Action1 {
    private final ShoppingCartOpsPresenter arg$presenter;
    private final IOrderCommonService arg$orderCommonService;

    public LockSubmittedAction(ShoppingCartOpsPresenter presenter, IOrderCommonService orderCommonService) {
        this.arg$presenter = presenter;
        this.arg$orderCommonService = orderCommonService;
    }

    @Override
    public void call(Object value) {
        this.arg$presenter.onLockSubmitted(this.arg$orderCommonService, (Boolean) value);
    }
}
