package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * The count is fixed per instance and is passed along with each goods to buildCodeResult.
 */
class GoodsCountMapper implements Function
{
    private final int count;
    public GoodsCountMapper(int count) {
        this.count = count;
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.buildCodeResult(count, (IGoods)o);
    }
}
