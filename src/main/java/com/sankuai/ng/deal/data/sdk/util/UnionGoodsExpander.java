/*
 * flatMap function for union goods: each union goods becomes a stream of the DiscountGoods built
 * from its child goods by goodsToDiscountGoods. This lets unionGoodsToDiscountGoods produce one
 * flat list.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class UnionGoodsExpander implements Function {

    private static final UnionGoodsExpander INSTANCE = new UnionGoodsExpander();

    private UnionGoodsExpander() {
    }

    public static Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        IGoods goods = (IGoods)o;
        return Stream.ofNullable(DiscountGoodsUtils.goodsToDiscountGoods(goods.getUnions()));
    }
}
