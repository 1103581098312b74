package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Captures nothing, hence the single shared INSTANCE. The decision rests entirely with
 * isTempGoods.
 */
class GoodsCheckFilter implements Predicate
{
    public static final GoodsCheckFilter INSTANCE = new GoodsCheckFilter();
    public GoodsCheckFilter() {
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.isTempGoods((IGoods)o);
    }
}
