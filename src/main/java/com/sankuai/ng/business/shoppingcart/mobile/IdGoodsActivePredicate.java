/*
 * Tests each item, cast to IGoods, with AbstractPickGoodsService.isSkuMatch against the long id
 * fixed at construction, so each instance serves one id.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class IdGoodsActivePredicate implements Predicate<Object> {
    private final long id;

    public IdGoodsActivePredicate(long id) {
        this.id = id;
    }

    @Override
    public boolean test(Object item) {
        return AbstractPickGoodsService.isSkuMatch(id, (IGoods) item);
    }
}
