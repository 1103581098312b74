/*
 * Value mapper for that same uuid map: weighed goods yield their weight and other goods their
 * count widened to double, so both kinds share one Double value type.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Map 的 value 映射：称重商品取 weight，标品取 count。
 */
final class GoodsWeightOrCountFunction implements com.annimon.stream.function.Function {

    private static final GoodsWeightOrCountFunction INSTANCE = new GoodsWeightOrCountFunction();

    private GoodsWeightOrCountFunction() { }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        IGoods goods = (IGoods) o;
        return goods.isWeight() ? goods.getWeight() : (double) goods.getCount();
    }
}
