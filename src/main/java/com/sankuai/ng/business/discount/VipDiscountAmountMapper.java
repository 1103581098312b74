/*
 * Maps an OrderDiscount to its discount amount as a long. DiscountInfoHelper uses the shared
 * instance to sum the discounts of one VIP group.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class VipDiscountAmountMapper implements ToLongFunction {

    private static final VipDiscountAmountMapper INSTANCE = new VipDiscountAmountMapper();

    private VipDiscountAmountMapper() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object value) {
        return ((OrderDiscount) value).getDiscountAmount();
    }
}
