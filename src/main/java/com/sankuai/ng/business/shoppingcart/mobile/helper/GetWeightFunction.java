/*
 * Reads an OrderGoods weight as a double, so mergeGoods can sum the weights of a weighed group
 * into one merged goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.annimon.stream.function.ToDoubleFunction;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

class GetWeightFunction implements ToDoubleFunction<OrderGoods> {
    public static final GetWeightFunction INSTANCE = new GetWeightFunction();

    @Override
    public double applyAsDouble(OrderGoods goods) {
        return goods.getWeight();
    }
}
