/*
 * Maps an OrderDiscount to its discount number. UnionGoodsGroupMapper uses the shared instance to
 * list the numbers of grouped custom discounts.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class CustomDiscountNoMapper implements Function {

    private static final CustomDiscountNoMapper INSTANCE = new CustomDiscountNoMapper();

    private CustomDiscountNoMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((OrderDiscount) value).getDisCountNo();
    }
}
