/*
 * Stateless mapping function for Annimon streams that turns a Goods2 into its discounts; the
 * shared INSTANCE can be reused across streams.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

class GoodsDataFunction implements Function {
    public static final GoodsDataFunction INSTANCE = new GoodsDataFunction();

    public GoodsDataFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return ((Goods2) obj).getDiscounts();
    }
}
