/*
 * Supplies the union group string of an OrderGoods as the grouping key when collectUnionGoods
 * merges goods of the same union.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

class GetUnionGroupFunction implements com.annimon.stream.function.Function<OrderGoods, String> {
    public static final GetUnionGroupFunction INSTANCE = new GetUnionGroupFunction();

    @Override
    public String apply(OrderGoods orderGoods) {
        return orderGoods.getUnionGroup();
    }
}
