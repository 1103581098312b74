/*
 * Stateless annimon-stream Predicate that casts each item to IGoods and returns
 * AbstractOrderCommonService.isNotLockedGoods for it; an item of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class GoodsDiscountPredicate implements Predicate<Object> {
    public static final GoodsDiscountPredicate INSTANCE = new GoodsDiscountPredicate();

    public GoodsDiscountPredicate() {}

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.isNotLockedGoods((IGoods) item);
    }
}
