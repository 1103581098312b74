package com.sankuai.ng.business.discount;

import com.annimon.stream.function.q;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Extracts each grouped VIP discount's number for the entry's number list.
 */
final class VipDiscountNoMapper implements q {

    private static final VipDiscountNoMapper INSTANCE = new VipDiscountNoMapper();

    private VipDiscountNoMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((OrderDiscount) value).getDisCountNo();
    }
}
