/*
 * Stateless stream Function that formats each element with DiscountHelper.formatPercent; elements
 * must be Integer or the cast throws.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;

class IntegerMapper implements Function {
    public static final IntegerMapper INSTANCE = new IntegerMapper();

    public IntegerMapper() {
    }

    @Override
    public Object apply(Object n) {
        return DiscountHelper.formatPercent((Integer) n);
    }
}
