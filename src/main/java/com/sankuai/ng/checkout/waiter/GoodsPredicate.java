/*
 * Stream-library predicate that casts each element to IGoods and tests it with the presenter's
 * static isTempGoods check; INSTANCE is a shared stateless instance.
 */
package com.sankuai.ng.checkout.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsPredicate implements Predicate {
    public static final GoodsPredicate INSTANCE = new GoodsPredicate();

    public GoodsPredicate() {
    }

    @Override
    public boolean test(Object goods) {
        return CheckoutWaiterPresenter.isTempGoods((IGoods) goods);
    }
}
