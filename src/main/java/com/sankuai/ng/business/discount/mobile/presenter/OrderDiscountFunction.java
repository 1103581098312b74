/*
 * Stateless stream Function that maps each OrderDiscount through DiscountHelper.getCustomDetail;
 * OrderDiscountMapper has the same shape but calls getCustomDetailFrom.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

class OrderDiscountFunction implements Function {
    public static final OrderDiscountFunction INSTANCE = new OrderDiscountFunction();

    public OrderDiscountFunction() {
    }

    @Override
    public Object apply(Object discount) {
        return DiscountHelper.getCustomDetail((OrderDiscount) discount);
    }
}
