/*
 * Stateless ToIntFunction shared as one instance. It maps each IGoods to its getCount value; a
 * non-IGoods item fails the cast, and a null item throws NullPointerException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCountFunction implements ToIntFunction {
    private GoodsCountFunction() {
    }

    private static final GoodsCountFunction INSTANCE = new GoodsCountFunction();

    public static ToIntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Object it) {
        return ((IGoods)it).getCount();
    }
}
