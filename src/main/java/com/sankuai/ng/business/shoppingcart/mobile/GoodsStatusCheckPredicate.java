/*
 * Stateless annimon-stream Predicate that casts each item to IGoods and returns
 * AbstractOrderCommonService.isNotSpecialGoods for it; a non-IGoods item throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class GoodsStatusCheckPredicate implements Predicate<Object> {
    public static final GoodsStatusCheckPredicate INSTANCE = new GoodsStatusCheckPredicate();

    public GoodsStatusCheckPredicate() {}

    @Override
    public boolean test(Object item) {
        return AbstractOrderCommonService.isNotSpecialGoods((IGoods) item);
    }
}
