/*
 * Stateless annimon-stream Predicate that casts each item to IGoods and returns
 * AbstractOrderCommonService.isPerformanceUnknown for it; a non-IGoods item throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class GoodsGiftPredicate implements Predicate<Object> {
    public static final GoodsGiftPredicate INSTANCE = new GoodsGiftPredicate();

    public GoodsGiftPredicate() {}

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.isPerformanceUnknown((IGoods) item);
    }
}
