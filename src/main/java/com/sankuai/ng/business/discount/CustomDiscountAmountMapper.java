/*
 * Maps an OrderDiscount to its discount amount as a long. UnionGoodsGroupMapper uses the shared
 * instance to sum the custom discounts of one union goods group.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class CustomDiscountAmountMapper implements ToLongFunction {

    private static final CustomDiscountAmountMapper INSTANCE = new CustomDiscountAmountMapper();

    private CustomDiscountAmountMapper() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object value) {
        return ((OrderDiscount) value).getDiscountAmount();
    }
}
