/*
 * A filter that keeps an IGoods only when WaiterOrderDetailPresenter.containsGoodsUuid finds it
 * against the set held here. The set is stored by reference, so later changes to it affect test.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Set;

import com.annimon.stream.function.Predicate;

class GoodsSetPredicate implements Predicate {
    private final Set set;

    public GoodsSetPredicate(Set set) {
        this.set = set;
    }

    @Override
    public boolean test(Object obj) {
        return WaiterOrderDetailPresenter.containsGoodsUuid(this.set, (IGoods) obj);
    }
}
