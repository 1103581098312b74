/*
 * BiFunction that resolves one goods for a channel by delegating to resolveGoods on the
 * GoodsService bound at creation.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsService;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.BiFunction;

final class GoodsChannelCombiner implements BiFunction {
    private final GoodsService goodsQuery;

    private GoodsChannelCombiner(GoodsService goodsQuery) {
        this.goodsQuery = goodsQuery;
    }

    public static BiFunction create(GoodsService goodsQuery) {
        return new GoodsChannelCombiner(goodsQuery);
    }

    @Override
    public Object apply(Object goods, Object channel) {
        // Both arguments are cast first, so a first argument that is not IGoods, or a second that
        // is not ChannelCodeType, throws ClassCastException; null passes both casts.
        return goodsQuery.resolveGoods((IGoods) goods, (ChannelCodeType) channel);
    }
}
