/*
 * Stateless RxJava predicate that lets a RetreatResult through only when the static
 * WaiterOrderDetailPresenter.isRetreatSuccess returns true for it; INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

import io.reactivex.functions.Predicate;

class RetreatResultFilter implements Predicate<RetreatResult> {

    public static final RetreatResultFilter INSTANCE = new RetreatResultFilter();

    @Override
    public boolean test(RetreatResult result) throws Exception {
        return WaiterOrderDetailPresenter.isRetreatSuccess(result);
    }
}
