/*
 * RxJava filter that casts each item to DiscountChooseResult and lets it through only when the
 * presenter's isDiscountChanged returns true for that result.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.business.discount.common.bean.DiscountChooseResult;

import io.reactivex.functions.Predicate;

class DiscountChoosePredicate implements Predicate {
    private final CheckoutWaiterPresenter waiter;

    public DiscountChoosePredicate(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public boolean test(Object result) throws Exception {
        return waiter.isDiscountChanged((DiscountChooseResult) result);
    }
}
