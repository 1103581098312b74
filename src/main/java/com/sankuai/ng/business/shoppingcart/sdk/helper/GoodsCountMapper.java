/*
 * Raw ToIntFunction singleton that casts its argument to OrderGoods and returns its count.
 * mergeGoods sums these for non-weighed groups; a non-OrderGoods argument throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class GoodsCountMapper implements ToIntFunction {

    private static final GoodsCountMapper instance = new GoodsCountMapper();

    private GoodsCountMapper() {
    }

    public static ToIntFunction getInstance() {
        return instance;
    }

    @Override
    public int applyAsInt(Object object) {
        return ((OrderGoods) object).getCount();
    }
}
