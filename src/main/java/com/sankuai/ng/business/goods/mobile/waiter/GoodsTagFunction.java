/*
 * Stateless Annimon stream function mapping a Goods2 to the result of getDiscounts, the same
 * mapping GoodsDataFunction performs; the shared INSTANCE can be reused.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

class GoodsTagFunction implements Function {
    public static final GoodsTagFunction INSTANCE = new GoodsTagFunction();

    public GoodsTagFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return ((Goods2) obj).getDiscounts();
    }
}
