/*
 * Singleton that returns an order goods' union group string. filterUnionParents groups a parent
 * order's goods by this value, so goods sharing a union group merge into one entry.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class UnionGroupFunction implements Function<OrderGoods, String> {

    private static final UnionGroupFunction instance = new UnionGroupFunction();

    private UnionGroupFunction() {
    }

    public static Function<OrderGoods, String> getInstance() {
        return instance;
    }

    @Override
    public String apply(OrderGoods orderGoods) {
        return orderGoods.getUnionGroup();
    }
}
