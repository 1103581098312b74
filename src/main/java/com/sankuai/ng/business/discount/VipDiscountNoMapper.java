/*
 * Maps an OrderDiscount to its discount number. The shared instance lists the numbers of all
 * discounts merged into one VIP entity.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class VipDiscountNoMapper implements Function {

    private static final VipDiscountNoMapper INSTANCE = new VipDiscountNoMapper();

    private VipDiscountNoMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((OrderDiscount) value).getDisCountNo();
    }
}
