/*
 * Predicate binding one goodsId and testing each IGoods with isSpuMatchFilter, the check
 * SpuLooseMatchFilter also makes; an element of another type fails at the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class SpuMatchFilter implements Predicate
{
    private final long goodsId;
    public SpuMatchFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.isSpuMatchFilter(goodsId, (IGoods)o);
    }
}
