/*
 * Maps an emitted Boolean flag through PickGoodsServiceImpl.mapGoodsByFlag, paired with the IGoods
 * fixed at construction. A non-Boolean value throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * Boolean function
 */
class PickGoodsBooleanFunction implements Function {
    private final IGoods goods;

    public PickGoodsBooleanFunction(IGoods goods) {
        this.goods = goods;
    }

    @Override
    public Object apply(Object data) {
        return PickGoodsServiceImpl.mapGoodsByFlag(goods, (Boolean) data);
    }
}
