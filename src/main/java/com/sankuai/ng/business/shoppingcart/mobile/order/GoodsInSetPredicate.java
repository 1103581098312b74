/*
 * Tests each IGoods with OrderDetailPresenter.containsGoodsUuid against the held set, so matching
 * is decided by that method.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Set;

class GoodsInSetPredicate implements Predicate {
    private final Set goodsSet;

    public GoodsInSetPredicate(Set goodsSet) {
        this.goodsSet = goodsSet;
    }

    @Override
    public boolean test(Object o) {
        return OrderDetailPresenter.containsGoodsUuid(goodsSet, (IGoods) o);
    }
}
