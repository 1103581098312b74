package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.ToDoubleFunction;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class GoodsWeightMapper implements ToDoubleFunction {

    private static final GoodsWeightMapper instance = new GoodsWeightMapper();

    private GoodsWeightMapper() {
    }

    public static ToDoubleFunction getInstance() {
        return instance;
    }

    /**
     * Raw type: anything other than an OrderGoods fails the cast with ClassCastException.
     */
    @Override
    public double applyAsDouble(Object object) {
        return ((OrderGoods) object).getWeight();
    }
}
