/*
 * Tests each item, cast to IGoods, with AbstractOrderCommonService.containsUuid against the list
 * captured at construction; the list is stored by reference, so later changes to it affect later
 * tests.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

import java.util.List;

class GoodsInListPredicate implements Predicate<Object> {
    private final List goods;

    public GoodsInListPredicate(List goods) {
        this.goods = goods;
    }

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.containsUuid(goods, (IGoods) item);
    }
}
