/*
 * An Rx predicate that casts its input to RetreatResult and passes it only when
 * OrderDetailPresenter.isCouponRetreatSucceeded returns true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

class RetreatSuccessPredicate implements io.reactivex.functions.Predicate {
    public static final RetreatSuccessPredicate INSTANCE = new RetreatSuccessPredicate();

    public RetreatSuccessPredicate() {
    }

    @Override
    public boolean test(Object o) throws Exception {
        return OrderDetailPresenter.isCouponRetreatSucceeded((RetreatResult) o);
    }
}
