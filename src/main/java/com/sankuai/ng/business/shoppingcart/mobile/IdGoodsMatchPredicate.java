package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

/**
 * Tests each IGoods with isSkuMatch against the id fixed at construction.
 */
class IdGoodsMatchPredicate implements Predicate<Object> {
    private final long id;

    public IdGoodsMatchPredicate(long id) {
        this.id = id;
    }

    @Override
    public boolean test(Object item) {
        return AbstractPickGoodsService.isSkuMatch(id, (IGoods) item);
    }
}
