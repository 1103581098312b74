/*
 * BiFunction bound to one GoodsService that passes a goods List and a ChannelCodeType to the list
 * form of resolveGoods.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsService;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class ListChannelMapper implements BiFunction {
    private final GoodsService goodsQuery;

    private ListChannelMapper(GoodsService goodsQuery) {
        this.goodsQuery = goodsQuery;
    }

    public static BiFunction create(GoodsService goodsQuery) {
        return new ListChannelMapper(goodsQuery);
    }

    @Override
    public Object apply(Object it, Object channel) {
        // Only the container is cast to a raw List, so element types are left to resolveGoods; a
        // wrong channel type throws ClassCastException.
        return goodsQuery.resolveGoods((List) it, (ChannelCodeType) channel);
    }
}
