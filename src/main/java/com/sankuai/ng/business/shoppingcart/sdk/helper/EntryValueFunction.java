/*
 * Singleton that maps a grouping entry to its goods list. In filterUnionParents it follows groupBy
 * on the union group, so each group's list, not its key, reaches GroupMergeFunction to be merged
 * into one goods.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;
import java.util.Map;

final class EntryValueFunction implements Function<Map.Entry<String, List<OrderGoods>>, List<OrderGoods>> {

    private static final EntryValueFunction instance = new EntryValueFunction();

    private EntryValueFunction() {
    }

    public static Function<Map.Entry<String, List<OrderGoods>>, List<OrderGoods>> getInstance() {
        return instance;
    }

    @Override
    public List<OrderGoods> apply(Map.Entry<String, List<OrderGoods>> entry) {
        return entry.getValue();
    }
}
