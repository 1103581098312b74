/*
 * BiFunction that resolves a single IGoods for a ChannelCodeType through the GoodsService captured
 * by create.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsService;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.BiFunction;

final class GoodsChannelMapper implements BiFunction {
    private final GoodsService goodsQuery;

    private GoodsChannelMapper(GoodsService goodsQuery) {
        this.goodsQuery = goodsQuery;
    }

    public static BiFunction create(GoodsService goodsQuery) {
        return new GoodsChannelMapper(goodsQuery);
    }

    @Override
    public Object apply(Object it, Object channel) {
        // A wrong argument type fails the cast with ClassCastException before resolveGoods is
        // reached, while null values pass through to it.
        return goodsQuery.resolveGoods((IGoods)it, (ChannelCodeType) channel);
    }
}
