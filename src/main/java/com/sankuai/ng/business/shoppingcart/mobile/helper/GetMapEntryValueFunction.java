/*
 * Unwraps each grouped map entry to its goods list, the step in collectUnionGoods between grouping
 * goods by union group and merging each group into one goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;
import java.util.Map;

class GetMapEntryValueFunction implements com.annimon.stream.function.Function<Map.Entry<String, List<OrderGoods>>, List<OrderGoods>> {
    public static final GetMapEntryValueFunction INSTANCE = new GetMapEntryValueFunction();

    @Override
    public List<OrderGoods> apply(Map.Entry<String, List<OrderGoods>> entry) {
        return entry.getValue();
    }
}
