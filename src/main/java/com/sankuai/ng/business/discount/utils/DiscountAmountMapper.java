/*
 * Looks a discount number up in the given map and returns its discount amount, with 0 for an
 * unknown number. The order-level branch of buildReduceInfos uses it to total the new discounts.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.Map;

final class DiscountAmountMapper implements ToLongFunction {

    private final Map map;

    private DiscountAmountMapper(Map map) {
        this.map = map;
    }

    public static ToLongFunction of(Map map) {
        return new DiscountAmountMapper(map);
    }

    @Override
    public long applyAsLong(Object value) {
        String discountNo = (String) value;
        OrderDiscount matchDiscount = (OrderDiscount) map.get(discountNo);
        // A missing key adds 0 rather than failing, so the sum only covers numbers present in the
        // map.
        if (matchDiscount != null) {
            return matchDiscount.getDiscountAmount();
        } else {
            return 0L;
        }
    }
}
