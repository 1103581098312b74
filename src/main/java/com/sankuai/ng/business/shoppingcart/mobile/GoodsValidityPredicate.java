/*
 * Stateless annimon-stream Predicate that casts each item to IGoods and returns
 * AbstractOrderCommonService.isRushGoodsStatus for it; a non-IGoods item throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class GoodsValidityPredicate implements Predicate<Object> {
    public static final GoodsValidityPredicate INSTANCE = new GoodsValidityPredicate();

    public GoodsValidityPredicate() {}

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.isRushGoodsStatus((IGoods) item);
    }
}
