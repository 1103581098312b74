package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * SPU match via isSpuMatchFilter, the check the spu counts of AbstractPickGoodsService use;
 * SpuMatchFilter does the same check.
 */
class SpuLooseMatchFilter implements Predicate
{
    private final long goodsId;
    public SpuLooseMatchFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.isSpuMatchFilter(goodsId, (IGoods)o);
    }
}
