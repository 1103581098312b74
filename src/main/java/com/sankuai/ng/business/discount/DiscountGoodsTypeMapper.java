/*
 * Stream mapper that reads getGoodsType from each DiscountGoods, turning a stream of discount
 * goods into a stream of their goods types. One stateless instance is shared.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

/**
 * 取出优惠商品的商品类型。单例实现
 */
final class DiscountGoodsTypeMapper implements Function {

    private static final DiscountGoodsTypeMapper instance = new DiscountGoodsTypeMapper();

    private DiscountGoodsTypeMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        DiscountGoods discountGoods = (DiscountGoods) value;
        return discountGoods.getGoodsType();
    }
}
