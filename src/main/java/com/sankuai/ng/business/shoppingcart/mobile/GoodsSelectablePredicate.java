/*
 * Stateless annimon-stream Predicate that casts each item to IGoods and returns
 * AbstractOrderCommonService.isRushPerformanceUnknown for it; a non-IGoods item throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class GoodsSelectablePredicate implements Predicate<Object> {
    public static final GoodsSelectablePredicate INSTANCE = new GoodsSelectablePredicate();

    public GoodsSelectablePredicate() {}

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.isRushPerformanceUnknown((IGoods) item);
    }
}
