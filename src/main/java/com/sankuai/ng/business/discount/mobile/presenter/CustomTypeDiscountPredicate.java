/*
 * Stream Predicate over OrderDiscounts that calls DiscountHelper.isCustomTypeDiscount with the
 * CustomType captured at construction. CustomTypeOrderDiscountFilter is built the same way but
 * calls isCustomTypeDiscountMatch.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

class CustomTypeDiscountPredicate implements Predicate {
    private final CustomType customType;

    public CustomTypeDiscountPredicate(CustomType customType) {
        this.customType = customType;
    }

    @Override
    public boolean test(Object orderDiscount) {
        return DiscountHelper.isCustomTypeDiscount(customType, (OrderDiscount) orderDiscount);
    }
}
