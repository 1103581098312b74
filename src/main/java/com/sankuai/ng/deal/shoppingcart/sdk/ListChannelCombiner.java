/*
 * BiFunction that resolves a whole goods list for a channel through the bound GoodsService's list
 * overload of resolveGoods.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsService;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class ListChannelCombiner implements BiFunction {
    private final GoodsService goodsQuery;

    private ListChannelCombiner(GoodsService goodsQuery) {
        this.goodsQuery = goodsQuery;
    }

    public static BiFunction create(GoodsService goodsQuery) {
        return new ListChannelCombiner(goodsQuery);
    }

    @Override
    public Object apply(Object goods, Object channel) {
        // The raw List cast does not check element types, so any mismatch surfaces only inside
        // resolveGoods; a non-List argument throws ClassCastException here.
        return goodsQuery.resolveGoods((List) goods, (ChannelCodeType) channel);
    }
}
