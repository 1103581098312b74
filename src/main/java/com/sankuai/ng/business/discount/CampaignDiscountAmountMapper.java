/*
 * Maps an OrderDiscount to its discount amount as a long. The discount-building code uses the
 * single shared instance to sum campaign discount amounts.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class CampaignDiscountAmountMapper implements ToLongFunction {

    private static final CampaignDiscountAmountMapper INSTANCE = new CampaignDiscountAmountMapper();

    private CampaignDiscountAmountMapper() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object value) {
        return ((OrderDiscount) value).getDiscountAmount();
    }
}
