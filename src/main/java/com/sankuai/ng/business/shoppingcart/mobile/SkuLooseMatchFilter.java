package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * SKU match via isSkuMatch, the check the sku counts of AbstractPickGoodsService use. goodsId
 * is fixed per instance, so a different id needs a new filter.
 */
class SkuLooseMatchFilter implements Predicate
{
    private final long goodsId;
    public SkuLooseMatchFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.isSkuMatch(goodsId, (IGoods)o);
    }
}
