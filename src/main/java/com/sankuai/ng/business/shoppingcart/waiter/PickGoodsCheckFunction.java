/*
 * Passes an emitted Boolean flag to PickGoodsServiceImpl.checkGoodsByFlag, together with the
 * IGoods fixed at construction. A non-Boolean value throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * Check function
 */
class PickGoodsCheckFunction implements Function {
    private final IGoods goods;

    public PickGoodsCheckFunction(IGoods goods) {
        this.goods = goods;
    }

    @Override
    public Object apply(Object data) {
        return PickGoodsServiceImpl.checkGoodsByFlag(goods, (Boolean) data);
    }
}
