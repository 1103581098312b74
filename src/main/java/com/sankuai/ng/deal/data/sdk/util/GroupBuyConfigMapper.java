/*
 * Stream mapping function that takes a SharedRelationInfoSource and returns its query result,
 * through one stateless shared instance. Any other argument type fails with ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource;

final class GroupBuyConfigMapper implements Function {

    private static final GroupBuyConfigMapper INSTANCE = new GroupBuyConfigMapper();

    private GroupBuyConfigMapper() {
    }

    public static Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((SharedRelationInfoSource)o).getQueryResult();
    }
}
