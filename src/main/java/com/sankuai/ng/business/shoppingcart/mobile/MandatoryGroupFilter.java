package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Binds goodsId once so isMandatoryGroupMatch can run as a stream predicate over IGoods elements.
 */
class MandatoryGroupFilter implements Predicate
{
    private final long goodsId;
    public MandatoryGroupFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.isMandatoryGroupMatch(goodsId, (IGoods)o);
    }
}
