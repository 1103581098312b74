/*
 * Predicate that tests each IGoods against a fixed goodsId through isSkuMatch; the matching rule
 * lives in that method.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * SKU match via isSkuMatch. SkuLooseMatchFilter does the same check.
 */
class SkuMatchFilter implements Predicate
{
    /**
     * Fixed per instance, so filtering on another id needs a new filter.
     */
    private final long goodsId;
    public SkuMatchFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.isSkuMatch(goodsId, (IGoods)o);
    }
}
