/*
 * Reads an OrderGoods count as an int, which mergeGoods uses to sum the counts of a group of goods
 * that are not weighed.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

class GetCountFunction implements ToIntFunction<OrderGoods> {
    public static final GetCountFunction INSTANCE = new GetCountFunction();

    @Override
    public int applyAsInt(OrderGoods goods) {
        return goods.getCount();
    }
}
