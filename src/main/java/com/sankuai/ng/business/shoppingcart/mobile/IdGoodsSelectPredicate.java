/*
 * Tests each item, cast to IGoods, with AbstractPickGoodsService.isMandatoryGroupMatch against the
 * long id fixed at construction, so each instance serves one id.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class IdGoodsSelectPredicate implements Predicate<Object> {
    private final long id;

    public IdGoodsSelectPredicate(long id) {
        this.id = id;
    }

    @Override
    public boolean test(Object item) {
        return AbstractPickGoodsService.isMandatoryGroupMatch(id, (IGoods) item);
    }
}
