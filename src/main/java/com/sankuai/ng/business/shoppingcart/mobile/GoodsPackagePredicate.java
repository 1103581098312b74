/*
 * Stateless annimon-stream Predicate that casts each item to IGoods and returns
 * AbstractOrderCommonService.isOrderStatusGoods for it; a non-IGoods item throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class GoodsPackagePredicate implements Predicate<Object> {
    public static final GoodsPackagePredicate INSTANCE = new GoodsPackagePredicate();

    public GoodsPackagePredicate() {}

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.isOrderStatusGoods((IGoods) item);
    }
}
