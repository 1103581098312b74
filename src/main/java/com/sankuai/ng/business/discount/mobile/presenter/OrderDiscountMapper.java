/*
 * Stateless stream Function that maps each OrderDiscount through
 * DiscountHelper.getCustomDetailFrom; OrderDiscountFunction has the same shape but calls
 * getCustomDetail.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

class OrderDiscountMapper implements Function {
    public static final OrderDiscountMapper INSTANCE = new OrderDiscountMapper();

    public OrderDiscountMapper() {
    }

    @Override
    public Object apply(Object discount) {
        return DiscountHelper.getCustomDetailFrom((OrderDiscount) discount);
    }
}
