/*
 * Singleton that delegates to ShoppingCartHelper.mergeGoods, turning one union group's goods list
 * into a single goods. An empty list yields null, which filterUnionParents then removes with
 * IsNullGoodsPredicate.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

final class GroupMergeFunction implements Function<List<OrderGoods>, OrderGoods> {

    private static final GroupMergeFunction instance = new GroupMergeFunction();

    private GroupMergeFunction() {
    }

    public static Function<List<OrderGoods>, OrderGoods> getInstance() {
        return instance;
    }

    @Override
    public OrderGoods apply(List<OrderGoods> goodsList) {
        return ShoppingCartHelper.mergeGoods(goodsList);
    }
}
