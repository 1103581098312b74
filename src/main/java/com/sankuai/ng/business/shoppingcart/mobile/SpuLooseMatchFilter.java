package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Loose SPU match via isSpuMatchLoose, as opposed to the isSpuMatchFilter check used by
 * SpuMatchFilter.
 */
class SpuLooseMatchFilter implements Predicate
{
    private final long goodsId;
    public SpuLooseMatchFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean test(Object o) {
        boolean value = AbstractPickGoodsService.isSpuMatchLoose(goodsId, (IGoods)o);
        return value;
    }
}
