/*
 * Stream Function bound to one goods item that converts each attribute into a
 * SetMealGoodsAttrGroup through OrderUtils.trans. forGoods returns it as a raw Function, so
 * element types are unchecked where it is used.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;

/**
 * 商品属性数据转换
 */
final class GoodsAttrMapper<T extends IGoods> implements Function<IGoodsAttr, SetMealGoodsAttrGroup> {

    private final T goods;

    private GoodsAttrMapper(T goods) {
        this.goods = goods;
    }

    public static Function forGoods(IGoods goods) {
        return new GoodsAttrMapper(goods);
    }

    @Override
    public SetMealGoodsAttrGroup apply(IGoodsAttr attr) {
        return OrderUtils.trans(goods, attr);
    }
}
