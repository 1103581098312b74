/*
 * A stateless ToIntFunction that reads IGoods.getCount, so the single shared INSTANCE can serve
 * any stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsCountFunction implements ToIntFunction {

    public static final GoodsCountFunction INSTANCE = new GoodsCountFunction();

    public GoodsCountFunction() {
    }

    @Override
    public int applyAsInt(Object goods) {
        return ((IGoods) goods).getCount();
    }
}
