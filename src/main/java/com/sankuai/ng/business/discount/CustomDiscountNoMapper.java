package com.sankuai.ng.business.discount;

import com.annimon.stream.function.q;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Extracts each custom discount's number for a union group's number list.
 */
final class CustomDiscountNoMapper implements q {

    private static final CustomDiscountNoMapper INSTANCE = new CustomDiscountNoMapper();

    private CustomDiscountNoMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((OrderDiscount) value).getDisCountNo();
    }
}
