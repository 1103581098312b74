/*
 * Stream predicate that asks WaiterOrderDetailPresenter.isNotUnionMember about each IGoods against
 * the set captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Set;

class GoodsSetPredicate2 implements com.annimon.stream.function.Predicate {
    /**
     * Stored by reference, so later changes to the set are seen by later tests.
     */
    private final Set goodsSet;

    public GoodsSetPredicate2(Set goodsSet) {
        this.goodsSet = goodsSet;
    }

    @Override
    public boolean test(Object obj) {
        return WaiterOrderDetailPresenter.isNotUnionMember(this.goodsSet, (IGoods) obj);
    }
}
