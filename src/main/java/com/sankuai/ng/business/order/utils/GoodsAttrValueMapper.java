/*
 * Stream Function bound to one goods item that converts each attribute value into a
 * SetMealGoodsAttr through OrderUtils.trans. forGoods returns it as a raw Function, so element
 * types are unchecked where it is used.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

/**
 * 数据转换
 */
final class GoodsAttrValueMapper<T extends IGoods> implements Function<IGoodsAttrValue, SetMealGoodsAttr> {

    private final T goods;

    private GoodsAttrValueMapper(T goods) {
        this.goods = goods;
    }

    public static Function forGoods(IGoods goods) {
        return new GoodsAttrValueMapper(goods);
    }

    @Override
    public SetMealGoodsAttr apply(IGoodsAttrValue attrValue) {
        return OrderUtils.trans(goods, attrValue);
    }
}
