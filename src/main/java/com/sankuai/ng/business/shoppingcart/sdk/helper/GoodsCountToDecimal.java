/*
 * Singleton that turns a goods' count into a BigDecimal with BigDecimal.valueOf. It supplies the
 * values of goodsSaleCountMap, so each value is the plain count and weight is never consulted.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.math.BigDecimal;

final class GoodsCountToDecimal implements Function<IGoods, BigDecimal> {

    private static final GoodsCountToDecimal instance = new GoodsCountToDecimal();

    private GoodsCountToDecimal() {
    }

    public static Function<IGoods, BigDecimal> getInstance() {
        return instance;
    }

    @Override
    public BigDecimal apply(IGoods goods) {
        return BigDecimal.valueOf(goods.getCount());
    }
}
