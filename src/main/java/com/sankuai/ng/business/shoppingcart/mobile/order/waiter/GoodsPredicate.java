/*
 * Stateless Stream predicate that keeps only the goods for which
 * WaiterOrderDetailPresenter.isBatchOperable returns true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsPredicate implements com.annimon.stream.function.Predicate {
    public static final GoodsPredicate INSTANCE = new GoodsPredicate();

    public GoodsPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        return WaiterOrderDetailPresenter.isBatchOperable((IGoods) obj);
    }
}
