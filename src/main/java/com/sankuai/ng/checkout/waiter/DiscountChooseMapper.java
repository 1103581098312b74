/*
 * RxJava mapping function that casts each emitted item to DiscountChooseResult and returns
 * whatever the presenter's reloadAfterDiscount yields for it, so the reload logic stays in the
 * presenter.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.business.discount.common.bean.DiscountChooseResult;

import io.reactivex.functions.Function;

class DiscountChooseMapper implements Function {
    private final CheckoutWaiterPresenter waiter;

    public DiscountChooseMapper(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return waiter.reloadAfterDiscount((DiscountChooseResult) result);
    }
}
